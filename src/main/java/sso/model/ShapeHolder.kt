/*
 * No instances can be made from outside; the constructor is private.
 */
package sso.model

public class ShapeHolder private constructor()
