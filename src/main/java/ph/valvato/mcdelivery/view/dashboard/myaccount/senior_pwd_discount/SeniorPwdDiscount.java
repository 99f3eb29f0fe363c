/*
 * Groups the fixed value sets used by the discount ID screens. These are review statuses with
 * display text, ID types with a short code string and a sample drawable, the photo steps with
 * their instruction lines, and the image formats used to encode bitmaps. Each enum builds a Kotlin
 * EnumEntries list from values() once and exposes it through getEntries. Callers can therefore
 * iterate or index the entries without copying a fresh values() array on every call.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import ph.valvato.mcdelivery.R;

public final class SeniorPwdDiscount {

    /**
     * Review status of a submitted ID; statusText is the label for display, and NONE carries no
     * label text.
     */
    public enum DiscountIdStatus {
        NONE(""),
        APPROVED("Approved"),
        DENIED("Denied"),
        EXPIRED("Expired"),
        PENDING_REVIEW("For Pending Review");

        /**
         * Built once when the enum class is initialized, in declaration order, so an entry's
         * ordinal is its index in this list.
         */
        private static final EnumEntries<DiscountIdStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final String statusText;

        public String getStatusText() {
            return statusText;
        }

        DiscountIdStatus(String statusText) {
            this.statusText = statusText;
        }

        public static EnumEntries<DiscountIdStatus> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Pairs each ID type's code string with the drawable used as its sample image. NONE uses
     * resource id 0, Android's null resource id, so it has no image to load.
     */
    public enum DiscountIdType {
        NONE("", 0),
        SENIOR("scd", R.drawable.scd_blurred_id),
        PWD("pwd", R.drawable.pwd_blurred_id),
        TEMPORARY("temporary", R.drawable.temporary_blurred_id);

        private static final EnumEntries<DiscountIdType> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final int discountIdRes;

        private final String discountIdType;

        public String getDiscountIdType() {
            return discountIdType;
        }

        public int getDiscountIdRes() {
            return discountIdRes;
        }

        DiscountIdType(String discountIdType, int discountIdRes) {
            this.discountIdType = discountIdType;
            this.discountIdRes = discountIdRes;
        }

        public static EnumEntries<DiscountIdType> getEntries() {
            return ENTRIES;
        }

    }

    /**
     * Maps each photo step to the instruction lines shown for it, and NONE maps to an empty list.
     * The lists come from listOf and emptyList, so adding or removing items throws, and callers
     * that need to change them must copy first.
     */
    public enum UploadSupportingGovtIdPhotoType {

        NONE(CollectionsKt.emptyList()),
        BACK(CollectionsKt.listOf(
                "Make sure that the details of the back of your ID is clear and readable.",
                "Only original IDs will be accepted. A photo of photocopied IDs will not be honored.",
                "Acceptable file size is min. 100kb and max 10mb and must be in .png, .jpg, or .webp format.")
        ),
        FRONT(CollectionsKt.listOf(
                "Photos must be taken in a well-lit area. Face must be clearly seen while ID details must be readable",
                "Only original IDs will be accepted. A photo of photocopied IDs will not be honored.",
                "Acceptable file size is min. 100kb and max 10mb and must be in .png, .jpg, or .webp format.")
        ),
        SELFIE(CollectionsKt.listOf(
                "Hold your ID and take a photo. Make sure that your face and ID is visible inside the frame.",
                "Acceptable file size is min. 100kb and max 10mb and must be in .png, .jpg, or .webp format.",
                "Click here to view the visual guide."
        ));

        private static final EnumEntries<UploadSupportingGovtIdPhotoType> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final List<String> instructionList;

        public List<String> getInstructionList() {
            return instructionList;
        }

        UploadSupportingGovtIdPhotoType(List<String> instructionList) {
            this.instructionList = instructionList;
        }

        public static EnumEntries<UploadSupportingGovtIdPhotoType> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Links each image file extension to the Bitmap.CompressFormat used when encoding. The three
     * entries match the .png, .jpg and .webp formats named in the upload instructions above.
     */
    public enum ImageFileType {
        JPG("jpg", Bitmap.CompressFormat.JPEG),
        PNG("png", Bitmap.CompressFormat.PNG),
        WEBP("webp", Bitmap.CompressFormat.WEBP);

        private static final EnumEntries<ImageFileType> ENTRIES = EnumEntriesKt.enumEntries(values());

        ImageFileType(String fileExtension, Bitmap.CompressFormat bitmapCompressFormat) {
            this.fileExtension = fileExtension;
            this.bitmapCompressFormat = bitmapCompressFormat;
        }

        private final String fileExtension;
        private final Bitmap.CompressFormat bitmapCompressFormat;

        public static EnumEntries<ImageFileType> getEntries() {
            return ENTRIES;
        }

        public Bitmap.CompressFormat getBitmapCompressFormat() {
            return bitmapCompressFormat;
        }

        public String getFileExtension() {
            return fileExtension;
        }
    }

}
