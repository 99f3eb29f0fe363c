/*
 * Nothing outside the class can create one; its constructor is private.
 */
package sso.model

public class ErrorHolder private constructor()
