/*
 * Exercises UserRepository's stored preferences directly, using coroutines run through
 * runBlocking. Each test starts from an empty store, cleared in the @Before method. The first test
 * sets the saved version one below the build's and checks that migration wipes the data and
 * records the current version. It then checks that migration leaves the data alone once the
 * version matches. The second test checks removal by e-mail and secondary-id clearing across the
 * saved list and the in-use list.
 */
package ph.valvato.mcdelivery.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.valvato.mcdelivery.BuildConfig
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    // The store is one per process, so each test starts from an empty one.
    private val repository = UserRepository(RuntimeEnvironment.getApplication())

    /**
     * Runs before every test, so data left by an earlier test cannot satisfy or break these
     * assertions.
     */
    @Before
    fun clear() = runBlocking { repository.clear() }

    /**
     * Builds an id that differs only by e-mail and primary flag; the tests match entries by
     * e-mail.
     */
    private fun scPwdId(email: String, isPrimary: Boolean) =
        SeniorPwdDiscountRegisteredDetailItem(isPrimary = isPrimary, tmpExpiration = null, otherEmailAddress = email)

    @Test
    fun migrationClearsAStoreOfAnOlderVersionAndKeepsOneOfTheCurrentVersion() = runBlocking {
        // One below the current version code, which marks the store as coming from an older build.
        repository.saveAppVersion(BuildConfig.VERSION_CODE - 1)
        repository.saveUserTypeLogin("Guest")

        repository.migrationV1()

        // The login type saved before migration is gone, which shows the store was wiped.
        assertNull(repository.userTypeLogin.first())
        assertEquals(BuildConfig.VERSION_CODE, repository.appVersion.first())

        // Same data saved again, but the store now records the current version.
        repository.saveUserTypeLogin("Guest")
        repository.migrationV1()

        // With matching versions, migration keeps what is saved.
        assertEquals("Guest", repository.userTypeLogin.first())
    }

    @Test
    fun removingAnScPwdIdByEmailRemovesItFromBothListsAndClearingSecondaryIdsKeepsThePrimary() = runBlocking {
        repository.saveSeniorPwdEmailValidateDetailsList(scPwdId("a@example.com", true))
        repository.saveSeniorPwdEmailValidateDetailsList(scPwdId("b@example.com", false))
        repository.saveSeniorPwdEmailValidateDetailListUseNow(
            arrayListOf(scPwdId("a@example.com", true), scPwdId("b@example.com", false), scPwdId("c@example.com", false))
        )

        // b sits in both lists and is removed from each; c exists only in the in-use list and
        // stays there.
        repository.deleteSeniorPwdEmailValidateDetailsItemByEmail("b@example.com")

        assertEquals(listOf("a@example.com"), repository.seniorPwdEmailValidateDetailsList.first().map { it.otherEmailAddress })
        assertEquals(
            listOf("a@example.com", "c@example.com"),
            repository.seniorPwdEmailValidateDetailLisUseNow.first().map { it.otherEmailAddress }
        )

        // After this, the saved list is empty even though its remaining entry a was primary, while
        // the in-use list keeps only the primary a.
        repository.clearSecondaryIds()

        assertEquals(emptyList<String>(), repository.seniorPwdEmailValidateDetailsList.first().map { it.otherEmailAddress })
        assertEquals(listOf("a@example.com"), repository.seniorPwdEmailValidateDetailLisUseNow.first().map { it.otherEmailAddress })
    }
}
