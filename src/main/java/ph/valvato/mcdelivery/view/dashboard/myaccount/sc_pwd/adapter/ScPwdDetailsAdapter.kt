/*
 * Shows senior-citizen and PWD ID rows and, in checkout mode, lets the user tick IDs of only one
 * type at a time. A tap on a row or its checkbox goes to processData. It toggles the item in
 * availableUserIdSC or availableUserIdPwd, empties the other type's list and clears its checked
 * flags, and publishes the active list to TemporaryID and the Handler. It then rebinds every row.
 * onViewCreated reads those lists and isClicked to dim rows to 0.4 alpha and uncheck them.
 * saveSelectedId writes the active list as Gson JSON to shared preferences, in a guest or
 * non-guest file chosen by isGuest.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.adapter

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemScPwdBinding
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID

/**
 * The list is copied, but its elements are shared, so isChecked flags set here also show on the
 * caller's objects.
 */
class ScPwdDetailsAdapter(
    context: Context, private val handler: Handler, private val scPwdData: List<UserScPwdIdDetails>
) : BaseRecyclerAdapter<ItemScPwdBinding, UserScPwdIdDetails>(
    context, R.layout.item_sc_pwd, ArrayList(scPwdData)
) {

    /**
     * Set true by the first tap and never reset here; it switches onViewCreated from restoring a
     * preloaded selection to dimming rows of the other type.
     */
    var isClicked = false
    var isCheckout = false
    var hasSelected = false
    var rowIndex: Int = 0
    var isGuest = false
    /**
     * Holds the list that saveSelectedID last read back from preferences before overwriting it.
     */
    private var scPwdDetailsDataSharedPref: ArrayList<UserScPwdIdDetails>? = arrayListOf()
    /**
     * Recomputed before each use as the senior-citizen list when that list is non-empty, else the
     * PWD list.
     */
    var availableUserId = arrayListOf<UserScPwdIdDetails>()
    /**
     * After a checkout tap at most one of these two lists holds entries, because a tap on one type
     * empties the other.
     */
    var availableUserIdPwd = arrayListOf<UserScPwdIdDetails>()
    var availableUserIdSC = arrayListOf<UserScPwdIdDetails>()
    lateinit var filter: List<UserScPwdIdDetails>
    var position: Int = 0
    /**
     * -1 until a tap, then 1 for a senior-citizen item and 0 for any other item.
     */
    var isSelect: Int = -1


    interface Handler {
        fun onScPwdItemClicked(
            data: UserScPwdIdDetails,
            position: Int,
            filteredData: ArrayList<UserScPwdIdDetails>,
            hasSelected: Boolean
        )
    }

    private fun onScPwdItemClicked(
        data: UserScPwdIdDetails,
        position: Int,
        filteredData: ArrayList<UserScPwdIdDetails>,
        hasSelected: Boolean
    ) {
        handler.onScPwdItemClicked(data, position, filteredData, hasSelected)
    }

    /**
     * Takes the given list itself, not a copy, and rebinds every row.
     */
    fun updateList(updatedItems: ArrayList<UserScPwdIdDetails>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemScPwdBinding, item: UserScPwdIdDetails) {
        binding.executePendingBindings()
        binding.scpwdUUID.text = item.id.toString()
        binding.isSc.text = item.isSeniorCitizen.toString()

        /**
         *  if is_pwd == 1, set PWD details here
         */
        if (item.isPwd == 1) {
            binding.idType.text = "PWD"
            binding.scpwdName.text = item.pwdFullName
            binding.idNumber.text = item.pwdIdNumber
            binding.supportingGovId.visible(false)
        }

        /**
         *  if is_senior_citizen == 1, set senior citizen details here
         */
        if (item.isSeniorCitizen == 1) {
            // When both flags are 1 this block runs second, so the senior-citizen values overwrite
            // the PWD ones.
            binding.idType.text = "Senior Citizen"
            binding.scpwdName.text = item.seniorCitizenSupportingGovId
            binding.supportingGovId.visible(true)
            binding.supportingGovId.text = item.typeId
            binding.idNumber.text = item.seniorCitizenSupportingGovIdNumber
        }

        /***
         *  if isCheckout is true, checkbox will be visible
         */
        if (!isCheckout) {
            binding.scpwdName.visible(false)
            binding.checkMarkLayout.visible(false)
        } else {
            binding.scpwdName.visible(true)
            binding.checkMarkLayout.visible(true)
        }

        binding.idDetails.setOnClickListener {
            processData(item)
        }
        binding.checkMarkLayout.setOnClickListener {
            processData(item)
        }

        // Starts from the item's own flag, with null counting as unchecked; the branches below may
        // override it.
        binding.checkMarkLayout.isChecked = item.isChecked ?: false

        availableUserId = arrayListOf()
        // For example, an SC list of [A] with an empty PWD list gives [A].
        availableUserId = if (availableUserIdSC.isNotEmpty()) availableUserIdSC else availableUserIdPwd

        /***
         *  Set checkbox available based on the id type selected
         */
        if (availableUserId.isNotEmpty() && isCheckout) {
            // After a tap, a row keeps full opacity when a selected entry shares its
            // isSeniorCitizen value. For example, with a senior-citizen ID selected, a PWD row
            // with isSeniorCitizen 0 finds no match, so it is dimmed and unchecked.
            if (isClicked) {
                val forCitizen = availableUserId.firstOrNull {
                    it.isSeniorCitizen == item.isSeniorCitizen
                }

                if (forCitizen?.isSeniorCitizen == item.isSeniorCitizen || forCitizen?.isPwd == item.isPwd) {
                    binding.scpwdName.alpha = 1f
                    binding.idType.alpha = 1f
                    binding.idNumber.alpha = 1f
                    binding.supportingGovId.alpha = 1f
                } else {
                    binding.scpwdName.alpha = 0.4f
                    binding.idType.alpha = 0.4f
                    binding.idNumber.alpha = 0.4f
                    binding.supportingGovId.alpha = 0.4f
                    binding.checkMarkLayout.isChecked = false
                }
            } else {
                // Before any tap, as when the lists were filled from outside, a row is checked
                // only if an entry of its type has the same id. If no entry of its type exists,
                // the row is dimmed and unchecked.
                if (item.isSeniorCitizen == 1) {
                    filter = availableUserId.filter {
                        it.isSeniorCitizen == item.isSeniorCitizen
                    }
                    if (filter.isNotEmpty()) {
                        filter.forEach {
                            if (it.id == item.id) {
                                binding.scpwdName.alpha = 1f
                                binding.idType.alpha = 1f
                                binding.idNumber.alpha = 1f
                                binding.supportingGovId.alpha = 1f
                                binding.checkMarkLayout.isChecked = true
                            }
                        }
                    } else {
                        binding.scpwdName.alpha = 0.4f
                        binding.idType.alpha = 0.4f
                        binding.idNumber.alpha = 0.4f
                        binding.supportingGovId.alpha = 0.4f
                        binding.checkMarkLayout.isChecked = false
                    }
                } else if (item.isPwd == 1) {
                    filter = availableUserId.filter {
                        it.isPwd == item.isPwd
                    }

                    if (filter.isNotEmpty()) {
                        filter.forEach {
                            if (it.id == item.id) {
                                binding.scpwdName.alpha = 1f
                                binding.idType.alpha = 1f
                                binding.idNumber.alpha = 1f
                                binding.supportingGovId.alpha = 1f
                                binding.checkMarkLayout.isChecked = true
                            }
                        }
                    } else {
                        binding.scpwdName.alpha = 0.4f
                        binding.idType.alpha = 0.4f
                        binding.idNumber.alpha = 0.4f
                        binding.supportingGovId.alpha = 0.4f
                        binding.checkMarkLayout.isChecked = false
                    }
                }
            }
        } else {
            // Set checkbox to available by default
            binding.scpwdName.alpha = 1f
            binding.idType.alpha = 1f
            binding.idNumber.alpha = 1f
            binding.supportingGovId.alpha = 1f
        }
    }

    /**
     * Keeps a checkout selection to one ID type. For example, tapping PWD item B while the SC list
     * is [A] unchecks A, replaces the SC list with an empty one and makes the PWD list [B].
     */
    private fun processData(item: UserScPwdIdDetails) {
        isClicked = true
        isSelect = if (item.isSeniorCitizen == 1) 1 else 0

        if (isCheckout) {
            if (item.isSeniorCitizen == 1) {
                availableUserIdPwd.forEach {
                    it.isChecked = false
                }
                availableUserIdPwd = arrayListOf()
                // Tapping a selected item removes it and any other item adds it; contains and
                // remove rely on UserScPwdIdDetails equality.
                if (availableUserIdSC.any()) {
                    if (availableUserIdSC.contains(item)) {
                        availableUserIdSC.remove(item)
                        item.isChecked = false
                        hasSelected = false
                    } else {
                        availableUserIdSC.add(item)
                        item.isChecked = true
                        hasSelected = true
                    }
                } else {
                    availableUserIdSC.add(item)
                    item.isChecked = true
                    hasSelected = true
                }
            } else if (item.isPwd == 1) {
                availableUserIdSC.forEach {
                    it.isChecked = false
                }
                availableUserIdSC = arrayListOf()
                if (availableUserIdPwd.any()) {
                    if (availableUserIdPwd.contains(item)) {
                        availableUserIdPwd.remove(item)
                        item.isChecked = false
                        hasSelected = false
                    } else {
                        availableUserIdPwd.add(item)
                        item.isChecked = true
                        hasSelected = true
                    }
                } else {
                    availableUserIdPwd.add(item)
                    item.isChecked = true
                    hasSelected = true
                }
            } else {
                // An item of neither type is never marked selected.
                hasSelected = false
                item.isChecked = false
            }
        }

        // keep the current selection in TemporaryID
        availableUserId = arrayListOf()
        availableUserId = if (availableUserIdSC.isNotEmpty()) availableUserIdSC else availableUserIdPwd
        // TemporaryID gets the same list object, so later adds or removes on it show there until
        // processData assigns a list again.
        TemporaryID.tempSelectedID = availableUserId

        // The handler receives the item, its getPosition index, the active list and whether this
        // tap selected rather than deselected. notifyDataSetChanged then rebinds all rows so
        // onViewCreated re-dims them.
        onScPwdItemClicked(item, getPosition(item), availableUserId, hasSelected)
        notifyDataSetChanged()
    }

    /**
     * Reads the stored list into scPwdDetailsDataSharedPref, with an empty JSON array as the
     * default when the key is absent, then overwrites the key with addScPwd as JSON. Guests use
     * their own preference file and key. With a null context, each step is skipped through the ?.
     * calls.
     */
    private fun saveSelectedID(addScPwd: ArrayList<UserScPwdIdDetails>?) {
        if (isGuest) {
            val getPreference = context?.getSharedPreferences("sc_pwd_guest_selected_id", MODE_PRIVATE)
            val json = Gson().toJson(arrayListOf<UserScPwdIdDetails>())
            val editor = getPreference?.edit()
            scPwdDetailsDataSharedPref = Gson().fromJson(
                getPreference?.getString("guest_sc_pwd_id", json),
                object : TypeToken<ArrayList<UserScPwdIdDetails?>?>() {}.type
            )

            val gson = Gson().toJson(addScPwd)

            editor?.putString("guest_sc_pwd_id", gson)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor?.apply()
        } else {
            val getPreference = context?.getSharedPreferences("sc_pwd_selected_id", MODE_PRIVATE)
            val json = Gson().toJson(arrayListOf<UserScPwdIdDetails>())
            val editor = getPreference?.edit()
            scPwdDetailsDataSharedPref = Gson().fromJson(
                getPreference?.getString("sc_pwd_selected_id", json),
                object : TypeToken<ArrayList<UserScPwdIdDetails?>?>() {}.type
            )

            val gson = Gson().toJson(addScPwd)

            editor?.putString("sc_pwd_selected_id", gson)
            editor?.apply()
        }
    }

    /**
     * Saves the active list, preferring the senior-citizen list when it is non-empty.
     */
    fun saveSelectedId() {
        availableUserId = arrayListOf()
        availableUserId = if (availableUserIdSC.isNotEmpty()) availableUserIdSC else availableUserIdPwd
        saveSelectedID(availableUserId)
    }
}
