/*
 * Its sole constructor is private, so outside code cannot instantiate it.
 */
package sso.model

public class ExceptionHolder private constructor()
