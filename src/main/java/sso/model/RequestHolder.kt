/*
 * Outside code cannot create instances, since the constructor is private.
 */
package sso.model

public class RequestHolder private constructor()
