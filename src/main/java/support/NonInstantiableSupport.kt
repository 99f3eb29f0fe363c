/*
 * Its private constructor blocks creating instances from outside the class.
 */
package support

class NonInstantiableSupport private constructor()
