/*
 * The private constructor stops any instance being created from outside.
 */
package sso.model

public class ResponseHolder private constructor()
