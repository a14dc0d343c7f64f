package com.quararo.main.ui.main

/**
 * 主页状态（暂无子类）
 */
sealed class MainState
