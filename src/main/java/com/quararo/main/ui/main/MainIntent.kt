package com.quararo.main.ui.main

/**
 * 主页意图（暂无子类）
 */
sealed class MainIntent
