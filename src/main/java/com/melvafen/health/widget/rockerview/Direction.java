package com.melvafen.health.widget.rockerview;

/**
 *
 * 方向枚举类
 *
 * UP:向上
 * DOWN：向下
 * LEFT:向左
 * RIGHT:向右
 * NO:不处理的方向
 * UP_AND_LEFT:向左上
 * UP_AND_RIGHT:向右上
 * DOWN_AND_LEFT:向左下
 * DOWN_AND_RIGHT:向右下
 *
 *                 UP
 *  UP_AND_LEFT     ^     UP_AND_RIGHT
 *
 *        LEFT    <   >   RIGHT
 *
 *  DOWN_AND_LEFT   V     DOWN_AND_RIGHT
 *                DOWN
 */
public enum Direction {
    NONE, UP, DOWN, LEFT, RIGHT,NO,UP_AND_LEFT,UP_AND_RIGHT,DOWN_AND_LEFT,DOWN_AND_RIGHT
}
