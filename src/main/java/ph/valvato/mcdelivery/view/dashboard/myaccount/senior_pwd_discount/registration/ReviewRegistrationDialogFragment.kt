/*
 * Shows a read-only review of a senior or PWD discount registration before the user proceeds.
 * Every value comes from the constructor's bundle, and one flag in it chooses between two layouts:
 * the senior layout with a birth date, or the other with an ID back photo, an expiry date and
 * relabelled fields. Photo URIs in the bundle are decoded and shrunk to thumbnails by resizePhoto,
 * and decoding failures are recorded to Crashlytics instead of thrown. Proceeding calls the
 * Handler's confirmRegistration and then dismisses, while cancelling only dismisses.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.databinding.DialogSeniorPwdDiscountRegistrationReviewBinding

/**
 * The bundle is read only in onViewCreated, and the handler is invoked only from the Proceed
 * button.
 */
class ReviewRegistrationDialogFragment(val handler: Handler, val bundle: Bundle) : BaseMaterialDialog<Any>() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every binding access below
     * finds it set.
     */
    private lateinit var binding: DialogSeniorPwdDiscountRegistrationReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<DialogSeniorPwdDiscountRegistrationReviewBinding>(inflater, R.layout.dialog_senior_pwd_discount_registration_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key defaults to true, so a bundle without this flag shows the senior layout.
        val selectedDiscountIdTypeToRegisterIsSenior = bundle.getBoolean("selectedDiscountIdTypeToRegisterIsSenior", true)

        // These five views show only when the flag is false, and the two birth date views below
        // show only when it is true, so exactly one group is visible.
        binding.tvSupportingGovtIdBack.visibility = if (!selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE
        binding.layoutUploadSupportingGovtIdPhotoBack.visibility = if (!selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE
        binding.tvUploadSupportingGovtIdPhotoFileNameBack.visibility = if (!selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE
        binding.tvSupportingGovtIdExpiryLabel.visibility = if (!selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE
        binding.tvSupportingGovtIdExpiry.visibility = if (!selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE

        binding.tvBirthDate.visibility = if (selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE
        binding.tvBirthDateLabel.visibility = if (selectedDiscountIdTypeToRegisterIsSenior) View.VISIBLE else View.GONE

        // Null names become empty strings, so a bundle with neither name shows a single space.
        binding.tvFullName.text = "${bundle.getString("enteredFirstName") ?: ""} ${bundle.getString("enteredLastName") ?: ""}"

        // Each value gets a trailing space, and a missing key leaves only that space.
        binding.tvSupportingGovtId.text = "${bundle.getString("enteredSupportingGovtId") ?: ""} "
        binding.tvSupportingGovtIdNumber.text = "${bundle.getString("enteredSupportingGovtIdNumber") ?: ""} "

        binding.tvUploadSupportingGovtIdPhotoFileName.text = "${bundle.getString("toUploadFileNameSupportingGovtIdFront") ?: ""} "
        binding.tvUploadSupportingGovtIdPhotoFileNameSelfie.text = "${bundle.getString("toUploadFileNameSupportingGovtIdSelfie") ?: ""} "

        // Decoding is attempted only for a non-null, non-empty URI string. resizePhoto catches its
        // own decoding errors and returns null, which leaves the view with no image. This outer
        // catch records anything else thrown here, such as by parsing or setting the bitmap.
        try {
            if ((bundle.getString("toUploadUriSupportingGovtIdFront")?.length ?: 0).toInt() > 0) {
                binding.ivUploadUploadSupportingGovtIdPhoto.setImageBitmap(
                    resizePhoto(bundle.getString("toUploadUriSupportingGovtIdFront") ?: "")
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            if ((bundle.getString("toUploadUriSupportingGovtIdSelfie")?.length ?: 0).toInt() > 0) {
                binding.ivUploadUploadSupportingGovtIdPhotoSelfie.setImageBitmap(
                    resizePhoto(bundle.getString("toUploadUriSupportingGovtIdSelfie") ?: "")
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Only the senior layout fills the birth date. The other layout fills the back photo, file
        // name and expiry, and swaps four label texts for the government-ID wording.
        if (selectedDiscountIdTypeToRegisterIsSenior) {
            binding.tvBirthDate.text = "${bundle.getString("enteredBirthDate") ?: ""} "
        } else {
            try {
                if ((bundle.getString("toUploadUriSupportingGovtIdBack")?.length ?: 0).toInt() > 0) {
                    binding.ivUploadUploadSupportingGovtIdPhotoBack.setImageBitmap(
                        resizePhoto(bundle.getString("toUploadUriSupportingGovtIdBack") ?: "")
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            binding.tvUploadSupportingGovtIdPhotoFileNameBack.text = "${bundle.getString("toUploadFileNameSupportingGovtIdBack") ?: ""} "
            binding.tvSupportingGovtIdExpiry.text = "${bundle.getString("enteredSupportingGovtIdExpiredBy") ?: ""} "

            binding.tvGovtIdNumberLabel.text = getString(R.string.govt_id_no)
            binding.tvSupportingGovtIdExpiryLabel.text = getString(R.string.valid_until_non_formal)
            binding.tvUploadSupportingGovtIdLabel.text = getString(R.string.upload_valid_government_ids_front)
            binding.tvSupportingGovtIdSelfie.text = getString(R.string.holding_the_id_in_your_face)
        }

        // click events
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The handler is notified first and the dialog closes after, so the confirmation runs on
        // every Proceed tap that reaches this listener.
        binding.btnProceedToDeclaration.setOnClickListener {
            confirmRegistration()
            dismiss()
        }
    }

    /**
     * Content URIs are queried for the DATA column of the first row, and file URIs return their
     * path part. Any other scheme, a null cursor or a null column value yields "".
     */
    private fun getFileFromUri(uri: Uri): String {
        val uriString = uri.toString()
        var pathFromFileProvider = ""

        if (uriString.startsWith("content://")) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = requireContext().contentResolver.query(uri,projection, null, null, null)
            cursor?.moveToFirst()
            cursor?.let {
                // getColumnIndexOrThrow throws if the provider's result has no DATA column, and
                // nothing in this method catches it.
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                pathFromFileProvider = it.getString(columnIndex) ?: ""
                it.close()
            }
        } else if (uriString.startsWith("file://")) {
            pathFromFileProvider = uri.path.toString()
        }

        return pathFromFileProvider
    }

    /**
     * Two queries resolve the path. The first reads column 0 of the URI's first row and keeps the
     * text after the first colon as an image ID; with no colon, indexOf gives -1 and the whole
     * string is kept. The second looks that ID up among external images and returns its DATA
     * column, or "" when no row matches.
     */
    private fun getPath(uri: Uri): String {
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
        var res = ""
        var imageId = ""

        if (cursor != null && cursor.moveToNext() && cursor.count > 0) {
            cursor.moveToFirst()
            val wholeID = cursor.getString(0)

            // For example, "image:42" gives "42".
            imageId = wholeID.substring(wholeID.indexOf(":") + 1) // id after the ':'

            cursor.close()
        }

        val selection = MediaStore.Images.Media._ID + " = ? "

        val cursor2 = requireContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, arrayOf(imageId), null)

        if (cursor2 != null && cursor2.moveToNext() && cursor2.count > 0) {
            cursor2.moveToFirst()

            val columnIndex = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            res = cursor2.getString(columnIndex)

            cursor2.close()
        }

        return res
    }

    /**
     * The bitmap is decoded with MediaStore.getBitmap below API 28 (P) and with ImageDecoder from
     * P on. Any exception is recorded and the method returns null.
     */
    private fun resizePhoto(uri: String): Bitmap? {
        val contentURI = Uri.parse(uri)
        val contentResolver = requireContext().contentResolver

        var originalBitmap: Bitmap?

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                originalBitmap = MediaStore.Images.Media.getBitmap(
                    contentResolver,
                    contentURI
                )
            } else {
                val source = ImageDecoder.createSource(contentResolver, contentURI)
                originalBitmap = ImageDecoder.decodeBitmap(source)
            }
        } catch ( e : Exception) {
            originalBitmap = null
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return if (originalBitmap != null) {
            // Converting the height to float keeps the fraction; 4000 / 3000 gives 1.333 instead
            // of 1.
            val aspectRatio: Float =
                originalBitmap.width / originalBitmap.height.toFloat()
            val width = 320
            val height = 180
            var imageWidth = 0
            var imageHeight = 0

            // Landscape keeps width 320 and scales the height: 4000x3000 gives 320x240. Portrait
            // keeps height 180 and scales the width: 3000x4000 gives 135x180. A square image gets
            // 320x180.
            if (originalBitmap.width > originalBitmap.height) {
                imageWidth = width
                imageHeight = (width / aspectRatio).toInt()
            } else if (originalBitmap.width < originalBitmap.height) {
                imageHeight = height
                imageWidth = (height * aspectRatio).toInt()
            } else {
                imageWidth = width
                imageHeight = height
            }

            // With filter false the scaling uses no bilinear filtering, so thumbnails may look
            // blockier but are cheaper to produce.
            Bitmap.createScaledBitmap(originalBitmap, imageWidth, imageHeight, false)
        } else {
            null
        }
    }

    fun confirmRegistration() {
        handler.confirmRegistration()
    }

    /**
     * Implemented by whoever opens the dialog, and called once per Proceed tap.
     */
    interface Handler {
        fun confirmRegistration()
    }

}
