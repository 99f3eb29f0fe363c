/*
 * Runs the third step of registering a senior citizen or PWD discount ID: the supporting ID type,
 * its number, an expiry date for PWD, and photos of the ID front, the back (PWD only) and a selfie
 * with the ID. Each photo comes from the system photo picker or from
 * SeniorPwdCustomCameraActivity, goes through size and file-name checks, is scaled and compressed,
 * and is stored as a Base64 string together with its URI, display name and file path in per-slot
 * fields. Every watched field change calls checkIfRequiredFieldsAreValid, which enables or
 * disables the Next button. Next builds a SeniorPwdDiscountRegistrationBody and a review Bundle
 * and opens ReviewRegistrationDialogFragment. When that dialog calls confirmRegistration, the
 * stored request and photo paths go to the view model and navigation moves on to step four.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.BottomSheetSeniorPwdUploadPhotoOptionsBinding
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration3FormBinding
import ph.valvato.mcdelivery.databinding.LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegistrationBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdPhotosPath
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.ToolTipUtils
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.utils.textInputFilterGovID
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair

/**
 * Implements OnBalloonClickListener so a tap on the ID-number tooltip closes it, and
 * ReviewRegistrationDialogFragment.Handler so the review dialog can call confirmRegistration once
 * the user accepts the summary.
 */
class SeniorPwdDiscountRegistration3FormFragment : BaseFragment<FragmentSeniorPwdDiscountRegistration3FormBinding>(),
    OnBalloonClickListener, ReviewRegistrationDialogFragment.Handler {

    /**
     * Filled only by getImageFileDetails. Despite its name, mimeType ends up holding the file
     * extension taken from the name, for example "png", whenever a display name or file name is
     * available.
     */
    class FileMetaData {
        /**
         * Stays null when the content provider has no data column for the URI.
         */
        var path: String? = null
        /**
         * Set to -1 when the provider reports no size, so such a file always fails the 100,000 to
         * 10,000,000 byte range check for gallery photos.
         */
        var size: Long = 0
        /**
         * The display name with ".extension" removed. This is the part checked for special
         * characters before a gallery photo is accepted.
         */
        var fileNameOnly: String = ""
        var displayName: String = ""
        var mimeType: String = ""

        override fun toString(): String {
            return "name : $displayName ; size : $size ; path : $path ; mime : $mimeType"
        }
    }

    /**
     * Navigation arguments from earlier steps: the saved user id, first and last names, birth
     * date, and whether this registration is for a senior citizen ID.
     */
    private val args: SeniorPwdDiscountRegistration3FormFragmentArgs by navArgs()

    /**
     * Scoped to this fragment by viewModels(). confirmRegistration writes the request and photo
     * paths into it just before navigating away.
     */
    private val seniorPwdDiscountIdViewModel: ScPwdIdViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_senior_pwd_discount_registration3_form
    }

    /**
     * Built in onViewCreated, so setToolTipForGovtIdNumber and onBalloonClick must only run after
     * the view has been created.
     */
    private lateinit var toolTipForGovtIdNumber: Balloon

    /**
     * Dropdown entries for a senior registration. The position passed to onItemSelected indexes
     * straight into this list, so the adapter and this list must stay in the same order.
     */
    private val listOfSupportedGovtIds = listOf(
        "Senior Citizen ID",
        "Passport ID",
        "Driver\u2019s License ID",
        "Voter\u2019s ID",
        "Postal ID",
        "SSS (UMID) / GSIS ID"
    )

    val permissionCameraRequestCode = 1000

    /**
     * The same two permissions are checked in hasAcceptedCameraPermission. On Android 13 and later
     * the request asks for READ_MEDIA_IMAGES, and on earlier versions for WRITE_EXTERNAL_STORAGE;
     * CAMERA is always requested.
     */
    private val permissionsToRequest =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
        else arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

    /**
     * Set only when Next is tapped. confirmRegistration reads it, so the review dialog must not be
     * able to confirm before Next has run.
     */
    private lateinit var request: SeniorPwdDiscountRegistrationBody

    /**
     * After the permission dialog closes, the callback waits 2000 ms on the main looper. It then
     * reads the real grant state through hasAcceptedCameraPermission instead of the result map,
     * and either opens the camera or shows an error whose button opens the app settings.
     */
    private val requestMultiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (activity?.isDestroyed == false) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val isPermissionsAlreadyGranted = permissions.values.all { true }
                    // Activity may have been destroyed by the time the delayed callback runs.
                    if (activity?.isDestroyed == false) {
                        // The isDestroyed check just above means an activity is attached when this
                        // line runs, so requireActivity does not throw here.
                        val activity = requireActivity()

                        if (hasAcceptedCameraPermission(activity)) {
                            takeAPhoto()
                        } else {
                            modal.showError(
                                "Need Permissions",
                                "Kindly allow Camera and File and Media (Storage) permissions. These are needed to proceed with your SC/PWD ID Registration. \nClick on App permissions > Allow File and Media (Storage) and Camera permissions.",
                            ) {
                                openAppSettings()
                            }
                        }
                    }
                }, 2000)
            }
        }

    /**
     * Formats the chosen expiry date as a four-digit year, month and day joined by hyphens.
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    private val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The launchCamera callback passes this to showHideSelectedPhotoToUpload. A null value makes
     * that call do nothing, because it only acts when photoUri is not null.
     */
    private var tempTakeAPhotoUri: Uri? = null


    /**
     * Set from the dropdown selection. The request and bundle read the dropdown text directly, not
     * this field.
     */
    private var selectedSupportingId = ""
    /**
     * Names the slot (FRONT, BACK or SELFIE) that the next picked or captured photo fills. It is
     * set before the picker or camera is launched and read when the result arrives. It is reset to
     * NONE only after a photo is removed.
     */
    private var selectedPhotoToUpload = SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.NONE

    /**
     * Taken from the most recently processed photo. It chooses the compress format and the data
     * URI prefix built on Next, so one extension is applied to all three photos.
     */
    private var selectedPhotoFileExtension = SeniorPwdDiscount.ImageFileType.PNG

    /**
     * Base64 image data for each slot, with newlines removed. An empty string means no photo.
     * onResume redraws the previews from these strings.
     */
    private var toUploadBase64SupportingGovtIdFront = ""
    private var toUploadBase64SupportingGovtIdSelfie = ""
    private var toUploadBase64SupportingGovtIdBack = ""

    /**
     * URI strings and display names for each slot. They are only passed on in the review Bundle.
     */
    private var toUploadUriSupportingGovtIdFront = ""
    private var toUploadFileNameSupportingGovtIdFront = ""
    private var toUploadUriSupportingGovtIdSelfie = ""
    private var toUploadFileNameSupportingGovtIdSelfie = ""
    private var toUploadUriSupportingGovtIdBack = ""
    private var toUploadFileNameSupportingGovtIdBack = ""

    /**
     * Derived from the navigation argument in onViewCreated. The branching elsewhere calls
     * isSelectedDiscountTypeIdSenior instead.
     */
    private var selectedDiscountIdType = SeniorPwdDiscount.DiscountIdType.NONE

    /**
     * File system paths of the uploaded photos as returned by getFileFromUri. A path is blanked
     * when its photo is removed, and the whole object is handed to the view model in
     * confirmRegistration.
     */
    private val seniorPwdPhotosPath = SeniorPwdPhotosPath()


    /**
     * Every senior-or-PWD branch in this class goes through this navigation argument, so the form
     * layout, the validation and the request body always agree on the type.
     */
    private fun isSelectedDiscountTypeIdSenior(): Boolean {
        return args.selectedDiscountIdTypeToRegisterIsSenior
    }


    /**
     * Setup supporting govt id list dropdown. Will show only 'PWD ID' id if selected registration is for PWD type.
     */
    private fun setupSupportingGovtIdListDropdown() {
        // The when with only an else branch just binds adapter for the block below.
        when (val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, listOfSupportedGovtIds)) {
            else -> {
                binding.actvSupportingGovtId.setAdapter(adapter)
                // Passing false stops the dropdown from filtering its list to this text. This
                // prompt string is also what afterTextChanged and checkIfRequiredFieldsAreValid
                // treat as "nothing chosen", so all three places must use the same text.
                binding.actvSupportingGovtId.setText(
                    "Supporting Government ID",
                    false
                )
                // When a different ID type is picked, the number field is cleared and validation
                // runs again. With the number empty, Next stays disabled until a new number is
                // typed.
                binding.actvSupportingGovtId.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        selectedSupportingId = listOfSupportedGovtIds[p2]
                        binding.actvSupportingGovtId.setText(selectedSupportingId, false)
                        binding.etGovtIdNumber.setText("")
                        checkIfRequiredFieldsAreValid()
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }

                })
                binding.actvSupportingGovtId.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    // The text is black once a real ID type is shown and uses the placeholder
                    // color while the prompt is shown. Validation runs again for every text
                    // change, including programmatic setText calls.
                    override fun afterTextChanged(p0: Editable?) {
                        val selectedTextColor =
                            if (binding.actvSupportingGovtId.text.toString() != "Supporting Government ID")
                                R.color.text_black else R.color.text_placeholder

                        binding.actvSupportingGovtId.setTextColor(resources.getColor(selectedTextColor))

                        checkIfRequiredFieldsAreValid()
                    }
                })

                // The filters come from textInputFilterGovID. The tooltip text built in
                // onViewCreated tells the user the same rule: alphanumeric characters only.
                binding.etGovtIdNumber.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                binding.etGovtIdNumber.filters = textInputFilterGovID()
                // For a senior registration the dropdown stays usable. For PWD the type is fixed
                // to "PWD ID", both the dropdown and its layout are disabled, and the hints change
                // to PWD wording.
                if (isSelectedDiscountTypeIdSenior()) {
                    binding.actvSupportingGovtId.enable(true)
                    binding.tilGovtIdNumber.hint = getString(R.string.govt_id_number)
                    binding.actvSupportingGovtId.setTextColor(resources.getColor(R.color.text_placeholder))
                } else {
                    binding.actvSupportingGovtId.setText("PWD ID", false)
                    binding.actvSupportingGovtId.enable(false)
                    binding.tilSupportingGovtId.enable(false)
                    // The color is set after setText because the watcher added above would already
                    // have turned the text black when "PWD ID" was set.
                    binding.actvSupportingGovtId.setTextColor(resources.getColor(R.color.text_placeholder))
                    binding.tilGovtIdNumber.hint = getString(R.string.pwd_id_number)
                    binding.tilGovtIdExpiryDate.hint = getString(R.string.pwd_id_expiry_date)
                    binding.tilUploadSupportingGovtId.hint = getString(R.string.pwd_id_upload_photo)
                    binding.tilUploadSelfieWithGovtId.hint = getString(R.string.pwd_id_upload_selfie_photo)
                }
            }
        }

    }

    /**
     * Adds watchers to every field that feeds checkIfRequiredFieldsAreValid, so the Next button
     * follows each edit, pick or upload.
     */
    private fun setTextChangedListeners() {

        binding.etGovtIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The tooltip icon shows only while the number field is empty and hides once the
                // user starts typing.
                binding.ivGovtIdNumberToolTip.visibility =
                    if (p0.toString().isEmpty()) View.VISIBLE else View.GONE
                checkIfRequiredFieldsAreValid()
            }
        })


        // One watcher instance is shared by the four fields below, since each only needs to
        // trigger validation again.
        val secondPageTextChangedListener = object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkIfRequiredFieldsAreValid()
            }

        }

        // The expiry date and back-photo fields are watched for both types. For a senior
        // registration they stay hidden and empty, and validation ignores them.
        binding.etGovtIdExpiryDate.addTextChangedListener(secondPageTextChangedListener)
        binding.etUploadSupportingGovtId.addTextChangedListener(secondPageTextChangedListener)
        binding.etUploadSupportingGovtIdBack.addTextChangedListener(secondPageTextChangedListener)
        binding.etUploadSelfieWithGovtId.addTextChangedListener(secondPageTextChangedListener)
    }

    /**
     * Shows the bottom sheet for choosing how to upload the given photo type.
     */
    private fun showBottomSheetUploadPhotoSelection(type: SeniorPwdDiscount.UploadSupportingGovtIdPhotoType) {
        // A new dialog and binding are created on each call. The local binding below hides the
        // fragment's binding inside this method.
        var bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding = BottomSheetSeniorPwdUploadPhotoOptionsBinding.inflate(layoutInflater)

        // The slot type is stored before the picker is launched, because the picker callback only
        // receives a URI and relies on selectedPhotoToUpload to know which slot to fill.
        binding.btnChooseFromGallery.setOnClickListener {

            selectedPhotoToUpload = type

            launchOpenPhotoPicker.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
            bottomSheetDialog.dismiss()
        }

        // takeAPhoto opens SeniorPwdCustomCameraActivity. Without both permissions, the request
        // launcher runs first and opens the camera itself once the permissions are granted.
        binding.btnTakeAPhoto.setOnClickListener {

            selectedPhotoToUpload = type


            val activity = requireActivity()

            if (hasAcceptedCameraPermission(activity)) {

                takeAPhoto()
            } else {
                requestMultiplePermissionsLauncher.launch(permissionsToRequest)
            }
            bottomSheetDialog.dismiss()
        }

        binding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The title follows the slot type. NONE leaves the layout's default title.
        when (type) {
            SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.BACK -> binding.tvBottomSheetTitle.text =
                "Uploading of back ID"

            SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.FRONT -> binding.tvBottomSheetTitle.text =
                "Uploading of ID"

            SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.SELFIE -> binding.tvBottomSheetTitle.text =
                "Uploading of Selfie"

            else -> {}
        }
        // Clears any old rows, then adds one numbered row per instruction in the type's
        // instructionList, counting from 1.
        binding.layoutBottomSheetTips.removeAllViews()
        var count = 1
        var list = type.instructionList
        for (msg in list) {
            val bindLayout = LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding.inflate(layoutInflater)
            bindLayout.tvInstructionNumber.text = "${count++}"
            bindLayout.tvInstructionText.text = msg

            // The instruction that equals id_instructions_no_photo_4 becomes a link that opens the
            // selfie instructions dialog. The tag lookup stops repeated taps from stacking several
            // copies of it.
            if (msg == getString(R.string.id_instructions_no_photo_4)) {
                bindLayout.tvInstructionText.makeLinks(
                    Pair(getString(R.string.id_instructions_no_photo_4), View.OnClickListener {
                        val dialog = TakeASelfiePictureInstructionsDialogFragment()
                        val tag = "selfieInstructionDialog"

                        if (requireActivity().supportFragmentManager.findFragmentByTag(tag) == null) {
                            dialog.show(requireActivity().supportFragmentManager, tag)
                        }
                    })
                )
            }

            binding.layoutBottomSheetTips.addView(bindLayout.root)
        }

        // The sheet is not cancelable, so it closes only through its close icon or after one of
        // the two options is chosen.
        bottomSheetDialog.setCancelable(false)

        bottomSheetDialog.setContentView(binding.root)


        bottomSheetDialog.show()


    }

    /**
     * Replaces the end drawable of the upload field: a check mark after a successful upload, and
     * the default camera icon after a removal.
     */
    private fun updateUploadPhotoTextBoxWithCheckOrCamera(editText: EditText, icon: Int) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), icon), null)
    }
    /**
     * With show true, turns photoUri into the slot named by selectedPhotoToUpload. With show
     * false, clears that slot. The validation flag is true only for gallery picks, so only those
     * go through the file-name check and the 100,000 to 10,000,000 byte check.
     */
    private fun showHideSelectedPhotoToUpload(show: Boolean, photoUri: Uri?, validateSizeAndFileNameSpecialCharacters : Boolean = false) {
        if (show) {

            // A null URI, or null metadata from getImageFileDetails, leaves every field unchanged
            // and shows no message.
            photoUri?.also { uri ->

                getImageFileDetails(uri)?.also { fileMetaData ->

                    selectedPhotoFileExtension = when (fileMetaData.mimeType.lowercase()) {
                        "jpeg" -> SeniorPwdDiscount.ImageFileType.JPG
                        // The lowercased extension picks the compress type. For example,
                        // "scan.JPEG" gives "jpeg", which maps to JPG. Any extension that matches
                        // no listed type also falls back to JPG.
                        SeniorPwdDiscount.ImageFileType.JPG.fileExtension -> SeniorPwdDiscount.ImageFileType.JPG
                        SeniorPwdDiscount.ImageFileType.PNG.fileExtension -> SeniorPwdDiscount.ImageFileType.PNG
                        SeniorPwdDiscount.ImageFileType.WEBP.fileExtension -> SeniorPwdDiscount.ImageFileType.WEBP
                        else -> SeniorPwdDiscount.ImageFileType.JPG
                    }

                    // A name with special characters is rejected. The error is posted 1000 ms
                    // later, and the early return leaves the slot unchanged.
                    if (with(TextUtil) { fileMetaData.fileNameOnly.hasSpecialCharacters() } && validateSizeAndFileNameSpecialCharacters) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            modal.showError(
                                getString(R.string.error_file_size_title),
                                getString(R.string.file_name_invalid_message),
                                getString(R.string.file_error_ok),
                            ) { true }
                        }, 1000)

                        return
                    }


                    // For a gallery photo, a 50,000-byte file or one reported as -1 bytes fails
                    // this range and gets the invalid-size error after 1000 ms. With validation
                    // off, every size passes this gate.
                    if ((fileMetaData.size in 100000..10000000) || !validateSizeAndFileNameSpecialCharacters) {
                        try {

                            val resolver = requireContext().contentResolver
                            // Below Android P the image is decoded with MediaStore.getBitmap, and
                            // from P on with ImageDecoder. A decode exception gives null, and
                            // nothing further happens.
                            val scaledBitmap: Bitmap? = try {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                    MediaStore.Images.Media.getBitmap(resolver, uri)
                                } else {
                                    val source = ImageDecoder.createSource(resolver, uri)

                                    ImageDecoder.decodeBitmap(source)
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()

                                null
                            }

                            scaledBitmap?.also { scaledBitmap ->
                                if (checkImageFileSize(uri)) {
                                    // The stored Base64 and the preview both come from the resized
                                    // bitmap, not from the original file.
                                    val reSized = resizePhoto(scaledBitmap)

                                    val processedBase64 = processImageAndGetBase64String(reSized)



                                    // NONE stores nothing, so a photo that arrives with no slot
                                    // selected is processed and then discarded.
                                    when (selectedPhotoToUpload) {

                                        SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.NONE -> {


                                        }

                                        SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.FRONT -> {
                                            // Fills the front slot. Setting the upload field's
                                            // text to the display name triggers the shared
                                            // watcher, and that non-blank text is what validation
                                            // treats as "front uploaded".
                                            seniorPwdPhotosPath.uploadedGovtIdFrontPhoto = getFileFromUri(uri)

                                            toUploadUriSupportingGovtIdFront = uri.toString()

                                            toUploadFileNameSupportingGovtIdFront =
                                                fileMetaData.displayName ?: ""

                                            binding.tvUploadSupportingGovtIdInstructions.visibility =
                                                if (show) View.GONE else View.VISIBLE

                                            binding.layoutUploadSupportingGovtIdPhotoUploaded.visibility =
                                                if (show) View.VISIBLE else View.GONE

                                            // Set filename.

                                            binding.tvUploadUploadSupportingGovtIdPhotoFilename.text =
                                                fileMetaData.displayName

                                            binding.etUploadSupportingGovtId.setText(
                                                fileMetaData.displayName
                                            )
                                            updateUploadPhotoTextBoxWithCheckOrCamera(binding.etUploadSupportingGovtId,  R.drawable.ic_registration_check)
                                            // Base64.DEFAULT inserts a line break every 76
                                            // characters. Removing the breaks keeps the string
                                            // intact when it is appended to the data URI prefix on
                                            // Next.
                                            toUploadBase64SupportingGovtIdFront =
                                                processedBase64.replace("\n", "")


                                            binding.ivUploadUploadSupportingGovtIdPhoto.setImageBitmap(
                                                reSized
                                            )

                                        }

                                        SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.BACK -> {
                                            // Same steps as the front slot, for the back photo,
                                            // which only a PWD registration shows and requires.
                                            seniorPwdPhotosPath.uploadedGovtIdBackPhoto = getFileFromUri(uri)

                                            toUploadUriSupportingGovtIdBack = uri.toString()

                                            toUploadFileNameSupportingGovtIdBack =
                                                fileMetaData.displayName ?: ""

                                            binding.tvUploadSupportingGovtIdBackInstructions.visibility =
                                                if (show) View.GONE else View.VISIBLE

                                            binding.layoutUploadSupportingGovtIdBackPhotoUploaded.visibility =
                                                if (show) View.VISIBLE else View.GONE

                                            binding.tvUploadUploadSupportingGovtIdBackPhotoFilename.text =
                                                fileMetaData.displayName

                                            binding.etUploadSupportingGovtIdBack.setText(
                                                fileMetaData.displayName
                                            )
                                            updateUploadPhotoTextBoxWithCheckOrCamera(binding.etUploadSupportingGovtIdBack,  R.drawable.ic_registration_check)


                                            toUploadBase64SupportingGovtIdBack =
                                                processedBase64.replace("\n", "")

                                            binding.ivUploadUploadSupportingGovtIdBackPhoto.setImageBitmap(
                                                reSized
                                            )
                                        }

                                        SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.SELFIE -> {
                                            // Same steps as the front slot, for the selfie with
                                            // the ID.
                                            seniorPwdPhotosPath.uploadedSelfieWithGovtIdPhoto = getFileFromUri(uri)

                                            toUploadUriSupportingGovtIdSelfie = uri.toString()

                                            toUploadFileNameSupportingGovtIdSelfie =
                                                fileMetaData.displayName ?: ""

                                            binding.tvUploadUploadSelfieWithGovtIdInstructions.visibility =
                                                if (show) View.GONE else View.VISIBLE

                                            binding.layoutUploadUploadSelfieWithGovtIdPhotoUploaded.visibility =
                                                if (show) View.VISIBLE else View.GONE

                                            binding.tvUploadUploadSelfieWithGovtIdPhotoFilename.text =
                                                fileMetaData.displayName

                                            binding.etUploadSelfieWithGovtId.setText(
                                                fileMetaData.displayName
                                            )
                                            updateUploadPhotoTextBoxWithCheckOrCamera(binding.etUploadSelfieWithGovtId,  R.drawable.ic_registration_check)

                                            toUploadBase64SupportingGovtIdSelfie =
                                                processedBase64.replace("\n", "")

                                            binding.ivUploadUploadSelfieWithGovtIdPhoto.setImageBitmap(
                                                reSized
                                            )
                                        }

                                    }


                                } else {
                                    modal.showError(
                                        getString(R.string.error_file_size_title),
                                        getString(R.string.error_greater_than_10mb),
                                        getString(android.R.string.ok),
                                    ) { true }
                                }
                            }


                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            modal.showError(
                                getString(R.string.file_size_invalid_title),
                                getString(R.string.file_size_invalid_message),
                                getString(R.string.file_error_ok),
                            ) { true }
                        }, 1000)
                    }
                }


            }


        } else {


            // Clears only the slot named by selectedPhotoToUpload, which the delete handlers set
            // just before calling this. Emptying the upload field triggers validation, which
            // disables Next.
            when (selectedPhotoToUpload) {

                SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.NONE -> {

                }

                SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.FRONT -> {
                    seniorPwdPhotosPath.uploadedGovtIdFrontPhoto = ""
                    toUploadBase64SupportingGovtIdFront = ""

                    binding.tvUploadSupportingGovtIdInstructions.visibility =
                        if (show) View.GONE else View.VISIBLE

                    binding.layoutUploadSupportingGovtIdPhotoUploaded.visibility =
                        if (show) View.VISIBLE else View.GONE

                    binding.etUploadSupportingGovtId.setText("")
                    updateUploadPhotoTextBoxWithCheckOrCamera(binding.etUploadSupportingGovtId, R.drawable.ic_registration_camera_default)
                }

                SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.BACK -> {
                    seniorPwdPhotosPath.uploadedGovtIdBackPhoto = ""
                    toUploadBase64SupportingGovtIdBack = ""

                    binding.tvUploadSupportingGovtIdBackInstructions.visibility =
                        if (show) View.GONE else View.VISIBLE

                    binding.layoutUploadSupportingGovtIdBackPhotoUploaded.visibility =
                        if (show) View.VISIBLE else View.GONE

                    binding.etUploadSupportingGovtIdBack.setText("")
                    updateUploadPhotoTextBoxWithCheckOrCamera(binding.etUploadSupportingGovtIdBack, R.drawable.ic_registration_camera_default)
                }

                SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.SELFIE -> {
                    seniorPwdPhotosPath.uploadedSelfieWithGovtIdPhoto = ""
                    toUploadBase64SupportingGovtIdSelfie = ""

                    binding.etUploadSelfieWithGovtId.setText("")
                    updateUploadPhotoTextBoxWithCheckOrCamera(binding.etUploadSelfieWithGovtId, R.drawable.ic_registration_camera_default)
                    binding.tvUploadUploadSelfieWithGovtIdInstructions.visibility =
                        if (show) View.GONE else View.VISIBLE

                    binding.layoutUploadUploadSelfieWithGovtIdPhotoUploaded.visibility =
                        if (show) View.VISIBLE else View.GONE
                }
            }
            // Reset so a later result is not stored into the slot that was just cleared.
            selectedPhotoToUpload = SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.NONE
        }

    }


    /**
     * The URI is null when the user closes the picker without choosing. Gallery picks are the only
     * source that passes true for validation.
     */
    private var launchOpenPhotoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            showHideSelectedPhotoToUpload(true, uri, true)
        }
    }

    /**
     * The TakePicture contract reports true when the camera saved an image to the URI it was
     * given. Only then is the stored temporary URI processed.
     */
    private var launchCamera = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            showHideSelectedPhotoToUpload(true, tempTakeAPhotoUri, false)
        }
    }

    /**
     * Creates a file provider URI for a temporary photo named after the selected photo type.
     */
    private fun initTempUri(): Uri {
        // Uses a subfolder of the app's private files directory. The file is named after the slot
        // enum, for example FRONT, so each slot reuses and overwrites its own file. The authority
        // string must match the FileProvider declared for the app.
        val tempImagesDir = File(requireActivity().applicationContext.filesDir, getString(R.string.temp_images_dir))
        tempImagesDir.mkdir()
        val tempImage = File(tempImagesDir, selectedPhotoToUpload.name)
        return FileProvider.getUriForFile(requireActivity().applicationContext, getString(R.string.file_provider_authority), tempImage)
    }

    private fun takeAPhoto() {

        val bundle = Bundle()
        val intent = Intent(requireActivity(), SeniorPwdCustomCameraActivity::class.java)

        // The custom camera receives the registration type and the slot name, and returns the
        // saved photo URI under EXTRA_SAVED_PHOTO_URI.
        bundle.putBoolean("EXTRA_SELECTED_DISCOUNT_TYPE", args.selectedDiscountIdTypeToRegisterIsSenior)
        bundle.putString("EXTRA_SELECTED_PHOTO_TYPE", selectedPhotoToUpload.name)
        intent.putExtras(bundle)

        launchOpenCustomCamera.launch(intent)

        // Runs right after launch so the camera screen slides in from the right.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Reads the EXIF orientation from the file at imagePath. It returns 90, 180 or 270 for the
     * matching rotate tags, and 0 for normal or flipped orientations and for any read error.
     */
    private fun getCameraPhotoOrientation(
        context: Context, imageUri: Uri,
        imagePath: String
    ): Int {
        var rotate = 0
        try {
            context.contentResolver.notifyChange(imageUri, null)
            val imageFile = File(imagePath)
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }
            Log.i("RotateImage", "Exif orientation: $orientation")
            Log.i("RotateImage", "Rotate value: $rotate")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rotate
    }

    /**
     * Applies the angle with a Matrix. createBitmap with filtering on returns a new bitmap whose
     * width and height are swapped for 90 and 270 degrees.
     */
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Only RESULT_OK with data is handled. A missing URI extra parses "" into a URI with no
     * scheme, which makes getImageFileDetails return null, so nothing is stored.
     */
    private var launchOpenCustomCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                intent?.also {
                    val photoUriString = it.getStringExtra("EXTRA_SAVED_PHOTO_URI")
                    val uri = Uri.parse(photoUriString ?: "")

                    showHideSelectedPhotoToUpload(true, (uri), false)
                }
            }
        }

    /**
     * Landscape images get width 1280 and a height from the ratio; portrait images get height 720
     * and a width from the ratio. For example, 4000x3000 gives ratio 1.333 and a result of
     * 1280x960, while 3000x4000 gives ratio 0.75 and 540x720. A square image becomes 1280x720, and
     * smaller images are scaled up. With filtering off, nearest-neighbour sampling is used.
     */
    private fun resizePhoto(scaledBitmap: Bitmap): Bitmap {
        val aspectRatio: Float = (scaledBitmap.width /
                scaledBitmap.height.toFloat())
        var width = 1280
        var height = 720
        if (scaledBitmap.width > scaledBitmap.height)
            height = (1280 / aspectRatio).toInt()
        else if (scaledBitmap.width < scaledBitmap.height)
            width = (720 * aspectRatio).toInt()
        return Bitmap
            .createScaledBitmap(scaledBitmap, width, height, false)
    }

    /**
     * The !! throws when the resolver returns no descriptor. A length reported as UNKNOWN_LENGTH
     * (-1) falls outside the range, so the method returns false.
     */
    private fun checkImageFileSize(uri: Uri): Boolean {
        val mfd: AssetFileDescriptor =
            requireActivity().contentResolver.openAssetFileDescriptor(uri, "r")!!

        val fileSize = mfd.length
        mfd.close()


        return fileSize in 10_000..10_000_000
    }

    /**
     * Compresses at quality 100 in the format chosen from the last file's extension; PNG ignores
     * the quality value. The Base64.DEFAULT output contains line breaks, which callers strip.
     */
    private fun processImageAndGetBase64String(reSized: Bitmap): String {

        val byteArrayOutputStream = ByteArrayOutputStream()
        reSized.compress(
            selectedPhotoFileExtension.bitmapCompressFormat,
            100,
            byteArrayOutputStream
        )
        val imageBytes = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    /**
     * Prefers the provider's DISPLAY_NAME for content URIs. Otherwise it uses the last path
     * segment, so "/pictures/scan.jpg" gives "scan.jpg". A URI with neither a name nor a path
     * makes the !! throw.
     */
    private fun getImageFileNameAndExtension(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            requireContext().contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    private fun getFileFromUri(uri: Uri): String {
        return if (uri.toString().startsWith("content://")) {
            requireContext().contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null).run {
                this?.moveToFirst()
                this?.getString(this.getColumnIndexOrThrow(
                    MediaStore.Images.ImageColumns.DATA)) ?: ""
            }
        } else {
            if (uri.toString().startsWith("file://")) {
                uri.path.toString()
            } else {
                ""
            }
        }
    }

    /**
     * Returns null when the URI has no scheme or when reading the cursor throws. File URIs are
     * read directly from disk; every other scheme goes through the content resolver.
     */
    private fun getImageFileDetails(uri: Uri): FileMetaData? {
        val scheme = uri.scheme ?: return null
        return FileMetaData().also { data: FileMetaData ->
            when (scheme) {
                ContentResolver.SCHEME_FILE -> {
                    File(uri.path!!).also { file ->
                        data.mimeType = file.extension
                        data.displayName = file.name
                        data.size = file.length()
                        data.path = file.path
                        data.fileNameOnly = file.name.replace(".${file.extension}", "")

                    }
                }
                else -> {
                    val cursor: Cursor? = requireContext().contentResolver.query(uri,
                        null, null, null, null)
                    // This resolver type is kept only when the cursor is null or empty. Otherwise
                    // the extension from the display name replaces it below.
                    val mimeType: String?  = requireContext().contentResolver.getType(uri)
                    data.mimeType = mimeType ?: ""
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                val sizeIndex: Int =
                                    cursor.getColumnIndex(OpenableColumns.SIZE)

                                data.displayName = cursor.getString(
                                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                )

                                // Takes the text after the last dot, so "IMG_01.PNG" gives "PNG",
                                // which the caller lowercases. A name with no dot becomes its own
                                // "extension".
                                data.displayName?.also {
                                    it.split(".").also { list: List<String> ->
                                        data.mimeType = list.get(list.lastIndex)
                                    }
                                }
                                // String.replace removes every occurrence of ".extension", so
                                // "scan.jpg" becomes "scan".
                                data.fileNameOnly = data.displayName.replace(".${data.mimeType}", "")

                                data.size = if (!cursor.isNull(sizeIndex)) {
                                    cursor.getLong(sizeIndex)
                                } else {
                                    -1L
                                }
                                // Providers without a DATA column make getColumnIndexOrThrow
                                // throw. The exception is swallowed and path stays null.
                                try {
                                    val columnIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                    data.path = cursor.getString(columnIdx)
                                } catch (e: Exception){
                                    // Not every provider exposes a file path.
                                }
                            }
                        } catch (e: Exception) {
                            return null
                        } finally {
                            cursor.close()
                        }
                    }
                }
            }
        }
    }


    /**
     * Requires both permissions from permissionsToRequest for the running Android version. One
     * missing grant is enough to send the user through the permission request.
     */
    private fun hasAcceptedCameraPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        else
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    }

    /**
     * Enables the next button once every required field of the selected ID type is filled in.
     */
    private fun checkIfRequiredFieldsAreValid() {


        // Conditions shared by both types: an ID type other than the prompt text, a number, and
        // non-blank front and selfie fields. The upload fields hold display names, so their text
        // stands in for "photo uploaded".
        val isSeniorTypeSelectedCheckInputsCorrectness = !binding.actvSupportingGovtId.text.toString().isBlank() &&
                binding.actvSupportingGovtId.text.toString() != "Supporting Government ID" &&
                !binding.etGovtIdNumber.text.toString().isBlank() &&
                !binding.etUploadSupportingGovtId.text.toString().isBlank() &&
                !binding.etUploadSelfieWithGovtId.text.toString().isBlank()

        // A senior registration needs only the shared conditions. PWD also needs an expiry date
        // and the back photo, the two fields hidden for seniors.
        binding.btnSeniorPwdRegistrationNext.isEnabled =
            if (isSelectedDiscountTypeIdSenior()) isSeniorTypeSelectedCheckInputsCorrectness else
                isSeniorTypeSelectedCheckInputsCorrectness &&
                        !binding.etGovtIdExpiryDate.text.toString().isBlank() &&
                        !binding.etUploadSupportingGovtIdBack.text.toString().isBlank()

    }

    override fun onViewCreated() {
        // Top system-bar inset padding goes on the window's root view, and bottom inset padding on
        // this fragment's root, so the content clears the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            v.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.favOptions))
            insets
        }
        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lighter_blue_2))
        // The host is cast to SeniorPwdDiscountActivity, so hosting this fragment in any other
        // activity throws ClassCastException here.
        activity?.also {
            (it as SeniorPwdDiscountActivity).updateToolbarTitle(
                "Register SC/PWD ID"
            )
        }
        selectedDiscountIdType =
            if (args.selectedDiscountIdTypeToRegisterIsSenior) SeniorPwdDiscount.DiscountIdType.SENIOR else SeniorPwdDiscount.DiscountIdType.PWD
        val idType =
            if (args.selectedDiscountIdTypeToRegisterIsSenior) "Government ID" else "PWD ID"

        // The tooltip text names the ID type, "Government ID" for senior and "PWD ID" otherwise,
        // and is built once per view creation.
        toolTipForGovtIdNumber = ToolTipUtils.initWrapTextToolTip(
            requireContext(),
            this,
            viewLifecycleOwner,
            requireActivity().assets,
            "$idType number must not contain special characters. " +
                    "Please put alphanumeric values only.",
            false
        )

        // Without a key listener the dropdown text cannot be typed and changes only through
        // selection or setText.
        binding.actvSupportingGovtId.keyListener = null

        // Seniors have no expiry date or back photo, so those inputs and their body text are
        // hidden.
        binding.tilGovtIdExpiryDate.visibility =
            if (isSelectedDiscountTypeIdSenior()) View.GONE else View.VISIBLE
        binding.tilUploadSupportingGovtIdBack.visibility =
            if (isSelectedDiscountTypeIdSenior()) View.GONE else View.VISIBLE
        binding.tvUploadSupportingGovtIdBackBody.visibility =
            if (isSelectedDiscountTypeIdSenior()) View.GONE else View.VISIBLE
        // Watchers and click handlers are added before the dropdown is set up, so the PWD setText
        // inside the setup already triggers the color change and validation.
        setTextChangedListeners()
        setOnClickListeners()

        setupSupportingGovtIdListDropdown()
    }

    private fun setOnClickListeners() {

        binding.btnSeniorPwdRegistrationNext.setOnClickListener {

            // The same type string is sent in the request body and in the review bundle.
            val supportingGovtIdType =
                if (isSelectedDiscountTypeIdSenior()) SeniorPwdDiscount.DiscountIdType.SENIOR.discountIdType else
                    SeniorPwdDiscount.DiscountIdType.PWD.discountIdType

            // One prefix, built from the last processed photo's extension, is prepended to every
            // photo's Base64 data.
            val tempSelfieUrl = "data:image/${selectedPhotoFileExtension.fileExtension};base64,"

            // The arguments are positional, so their order must match the
            // SeniorPwdDiscountRegistrationBody constructor. Senior sends the birth date and null
            // for expiry and back photo; PWD sends null birth date, the expiry text and the back
            // photo.
            request =
                if (isSelectedDiscountTypeIdSenior()) SeniorPwdDiscountRegistrationBody(
                    true,
                    args.savedUserId.toInt(),
                    supportingGovtIdType,
                    args.enteredBirthDate,
                    binding.actvSupportingGovtId.text.toString(),
                    binding.etGovtIdNumber.text.toString(),
                    null,
                    "$tempSelfieUrl${toUploadBase64SupportingGovtIdFront}",
                    "$tempSelfieUrl${toUploadBase64SupportingGovtIdSelfie}",
                    null
                ) else
                    SeniorPwdDiscountRegistrationBody(
                        true,
                        args.savedUserId.toInt(),
                        supportingGovtIdType,
                        null,
                        binding.actvSupportingGovtId.text.toString(),
                        binding.etGovtIdNumber.text.toString(),
                        binding.etGovtIdExpiryDate.text.toString(),
                        "$tempSelfieUrl${toUploadBase64SupportingGovtIdFront}",
                        "$tempSelfieUrl${toUploadBase64SupportingGovtIdSelfie}",
                        "$tempSelfieUrl${toUploadBase64SupportingGovtIdBack}",
                    )

            // Values shown by the review dialog. Its keys must match what
            // ReviewRegistrationDialogFragment reads.
            val bundle = Bundle()

            bundle.putBoolean(
                "selectedDiscountIdTypeToRegisterIsSenior",
                isSelectedDiscountTypeIdSenior()
            )
            bundle.putString(
                "toRegisterIdType",
                if (isSelectedDiscountTypeIdSenior()) SeniorPwdDiscount.DiscountIdType.SENIOR.discountIdType else SeniorPwdDiscount.DiscountIdType.PWD.discountIdType
            )
            bundle.putString("savedUserId", args.savedUserId)
            bundle.putString("enteredFirstName", args.enteredFirstName)
            bundle.putString("enteredLastName", args.enteredLastName)

            bundle.putString(
                "enteredSupportingGovtId",
                binding.actvSupportingGovtId.text.toString()
            )
            bundle.putString(
                "enteredSupportingGovtIdNumber",
                binding.etGovtIdNumber.text.toString()
            )
            bundle.putString(
                "toUploadUriSupportingGovtIdFront",
                toUploadUriSupportingGovtIdFront
            )
            bundle.putString(
                "toUploadFileNameSupportingGovtIdFront",
                toUploadFileNameSupportingGovtIdFront
            )
            bundle.putString(
                "toUploadUriSupportingGovtIdSelfie",
                toUploadUriSupportingGovtIdSelfie
            )
            bundle.putString(
                "toUploadFileNameSupportingGovtIdSelfie",
                toUploadFileNameSupportingGovtIdSelfie
            )
            // Senior adds the birth date. PWD instead adds the back photo's URI and name and the
            // expiry date.
            if (isSelectedDiscountTypeIdSenior()) {
                bundle.putString("enteredBirthDate", args.enteredBirthDate)
            } else {
                bundle.putString(
                    "toUploadUriSupportingGovtIdBack",
                    toUploadUriSupportingGovtIdBack
                )
                bundle.putString(
                    "toUploadFileNameSupportingGovtIdBack",
                    toUploadFileNameSupportingGovtIdBack
                )
                bundle.putString(
                    "enteredSupportingGovtIdExpiredBy",
                    binding.etGovtIdExpiryDate.text.toString()
                )
            }

            // The tag lookup keeps a fast double tap on Next from opening two review dialogs.
            val dialog = ReviewRegistrationDialogFragment(this, bundle)
            val tag = "reviewRegistrationDialog"

            if (requireActivity().supportFragmentManager.findFragmentByTag(tag) == null) {

                dialog.show(requireActivity().supportFragmentManager, tag)
            }
        }

        binding.etGovtIdExpiryDate.setOnClickListener {

            // Adds one day (86,400,000 ms) to today's UTC midnight, so the earliest selectable and
            // preselected expiry date is tomorrow.
            val today = MaterialDatePicker.todayInUtcMilliseconds() + 86400000

            // setStart sets where the calendar begins, and the forward validator disables every
            // day before tomorrow.
            val constraintsBuilderRange =
                CalendarConstraints.Builder()
                    .setStart(today)
                    .setValidator(
                        CompositeDateValidator.allOf(
                            listOf(
                                DateValidatorPointForward.from(today),
                            )
                        )
                    )

            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select Date")
                    .setCalendarConstraints(constraintsBuilderRange.build())
                    .setSelection(today)
                    .build()

            datePicker.show(
                requireActivity().supportFragmentManager,
                "ScPwdRegistrationGovtExpiryDate"
            )

            // The picker returns UTC midnight of the chosen day as epoch milliseconds.
            datePicker.addOnPositiveButtonClickListener {

                val timeZoneUTC = TimeZone.getDefault()
                // Undo the local time zone offset so the picked UTC date is formatted unchanged.
                val offsetFromUTC = timeZoneUTC.getOffset(Date().time) * -1

                // Example: on a device at UTC+8 the offset is 28,800,000. Midnight UTC minus eight
                // hours is local midnight of the same day, so the format, which uses the default
                // time zone, prints the chosen day and not the next.
                val finalDate = Date(it + offsetFromUTC)

                binding.etGovtIdExpiryDate.setText(
                    simpleFormat.format(finalDate).toString()
                )

                // The expiry watcher also fires on setText, so this explicit call runs validation
                // a second time.
                checkIfRequiredFieldsAreValid()

            }

        }

        // Each upload field opens the options sheet for its own slot. The field itself only
        // receives text after an upload.
        binding.etUploadSupportingGovtId.setOnClickListener {
            showBottomSheetUploadPhotoSelection(SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.FRONT)
        }
        binding.etUploadSupportingGovtIdBack.setOnClickListener {
            showBottomSheetUploadPhotoSelection(SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.BACK)
        }
        binding.etUploadSelfieWithGovtId.setOnClickListener {
            showBottomSheetUploadPhotoSelection(SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.SELFIE)
        }

        // Each delete button names its slot first, because showHideSelectedPhotoToUpload clears
        // whichever slot selectedPhotoToUpload points to.
        binding.tvUploadUploadSupportingGovtIdPhotoDelete.setOnClickListener {
            selectedPhotoToUpload = SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.FRONT
            showHideSelectedPhotoToUpload(false, null)
        }
        binding.tvUploadUploadSupportingGovtIdBackPhotoDelete.setOnClickListener {
            selectedPhotoToUpload = SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.BACK
            showHideSelectedPhotoToUpload(false, null)
        }
        binding.tvUploadUploadSelfieWithGovtIdPhotoDelete.setOnClickListener {
            selectedPhotoToUpload = SeniorPwdDiscount.UploadSupportingGovtIdPhotoType.SELFIE
            showHideSelectedPhotoToUpload(false, null)
        }


        binding.ivGovtIdNumberToolTip.setOnClickListener {
            setToolTipForGovtIdNumber()
        }
    }

    /**
     * Shows the tooltip above its icon, sets the text to 14 dip and start-aligned, and dismisses
     * it after 3000 ms. Each tap starts its own timer.
     */
    private fun setToolTipForGovtIdNumber() {
        toolTipForGovtIdNumber.showAlignTop(binding.ivGovtIdNumberToolTip)

        val balloonTextView: TextView = toolTipForGovtIdNumber.getContentView()
            .findViewById(R.id.balloon_text_container)
        balloonTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        balloonTextView.gravity = Gravity.START

        // timerRef lets onFinish reach the timer object, which cannot name itself inside its own
        // initializer.
        var timerRef: CountDownTimer? = null
        val timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                toolTipForGovtIdNumber.dismiss()
                timerRef?.cancel()
            }
        }
        timerRef = timer
        timer.start()
    }

    /**
     * Tapping the tooltip closes it before its 3000 ms timer does.
     */
    override fun onBalloonClick(view: View) {

        toolTipForGovtIdNumber.dismiss()
    }


    /**
     * One day and two days in milliseconds: 86,400,000 and 172,800,000.
     */
    companion object {
        const val DAY_MILLIS = 86400000
        const val DAY_TWO_MILLIS = 86400000 * 2
    }

    /**
     * Redraws the previews from the stored Base64 strings whenever the fragment resumes, for
     * example after returning from the camera or the settings screen. It only shows slots whose
     * string is not empty.
     */
    override fun onResume() {
        super.onResume()


        if (toUploadBase64SupportingGovtIdBack != "") {
            binding.ivUploadUploadSupportingGovtIdBackPhoto.setImageBitmap(
                decodeBase64String(
                    toUploadBase64SupportingGovtIdBack
                )
            )

            binding.tvUploadSupportingGovtIdBackInstructions.visibility = View.GONE

            binding.layoutUploadSupportingGovtIdBackPhotoUploaded.visibility = View.VISIBLE

        }
        if (toUploadBase64SupportingGovtIdFront != "") {
            binding.ivUploadUploadSupportingGovtIdPhoto.setImageBitmap(
                decodeBase64String(
                    toUploadBase64SupportingGovtIdFront
                )
            )

            binding.tvUploadSupportingGovtIdInstructions.visibility = View.GONE

            binding.layoutUploadSupportingGovtIdPhotoUploaded.visibility = View.VISIBLE

        }
        if (toUploadBase64SupportingGovtIdSelfie != "") {
            binding.ivUploadUploadSelfieWithGovtIdPhoto.setImageBitmap(
                decodeBase64String(
                    toUploadBase64SupportingGovtIdSelfie
                )
            )

            binding.tvUploadUploadSelfieWithGovtIdInstructions.visibility = View.GONE

            binding.layoutUploadUploadSelfieWithGovtIdPhotoUploaded.visibility = View.VISIBLE

        }
    }

    private fun decodeBase64String(input: String?): Bitmap {
        val decodedBytes = android.util.Base64.decode(input, android.util.Base64.DEFAULT)
        // The !! throws when the bytes are not a decodable image. The strings passed here come
        // from processImageAndGetBase64String.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)!!
    }

    /**
     * Called by the review dialog after the user confirms. request must already have been set by
     * the Next handler, or the lateinit read throws.
     */
    override fun confirmRegistration() {
        seniorPwdDiscountIdViewModel.saveSeniorRequest(request)
        seniorPwdDiscountIdViewModel.saveSeniorPwdPhotosPath(seniorPwdPhotosPath)
        // The senior flag is passed to step four as its navigation argument.
        findNavController().navigate(
            SeniorPwdDiscountRegistration3FormFragmentDirections.actionFragmentSeniorPwdDiscountRegistration3FormToFragmentSeniorPwdDiscountRegistration4Form(
                isSelectedDiscountTypeIdSenior()
            )
        )
    }


    /**
     * Opens this app's details screen in the system settings so the user can grant the permissions.
     */
    private fun openAppSettings(): Boolean {
        // Uses the package URI scheme, which opens this app's own details page, where the user can
        // grant the camera and media permissions.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts(
                "package",
                requireActivity().packageName,
                null
            )
        )
        startActivity(intent)
        // Returns true to match the Boolean result that the modal error callbacks give elsewhere
        // in this class.
        return true
    }

}
