package com.jalvozo.smarttalent.base
