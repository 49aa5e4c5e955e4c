package com.jalvozo.smarttalent.ui.main
