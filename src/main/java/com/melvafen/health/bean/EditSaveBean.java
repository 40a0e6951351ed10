/*
 * Declares an empty class that carries no fields or methods.
 */
package com.melvafen.health.bean;

public class EditSaveBean {
}
