/*
 * With only a private constructor, this class cannot be instantiated elsewhere.
 */
package sso.model

public class OperationHolder private constructor()
