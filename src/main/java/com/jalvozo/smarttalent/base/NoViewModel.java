package com.jalvozo.smarttalent.base;

//无ViewModel 的ActivityViewModel
public class NoViewModel extends BaseViewModel {
}
