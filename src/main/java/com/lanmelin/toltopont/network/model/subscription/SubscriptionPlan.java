/*
 * Immutable description of one subscription plan, with paired Hungarian and English texts, price
 * figures and display flags, that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair: the first writes the fields in a fixed
 * sequence and the second reads them back in that same sequence, while CREATOR routes unparcelling
 * to that constructor. UNSET is a ready-made placeholder for when no real plan is available.
 */
package com.lanmelin.toltopont.network.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelin.toltopont.feature.subscriptions.decoration.CardColor;

public class SubscriptionPlan implements Parcelable {

    /**
     * UNSET holds empty strings for every text field, zero price, VAT and order, WHITE as the
     * color, deleted true, published false and every primitive flag false; all its fields are
     * final, so the shared instance cannot change.
     */
    public static final SubscriptionPlan UNSET = new SubscriptionPlan("", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", Boolean.valueOf(false), Double.valueOf(0), Double.valueOf(0), 0, CardColor.WHITE, false, false, "", true, false, "", "", false);
    private final String uuid;
    private final String name;
    private final String link;
    private final String descriptionHu;
    private final String descriptionEn;
    /**
     * The ac22, dc22 and dc50 pricing texts come in Hu and En pairs like the descriptions, and the
     * class stores them exactly as given.
     */
    private final String ac22pricingHu;
    private final String ac22pricingEn;
    private final String dc22pricingHu;
    private final String dc22pricingEn;
    private final String dc50pricingHu;
    private final String dc50pricingEn;
    private final String descriptionChargingInHungaryHu;
    private final String descriptionChargingInHungaryEn;
    private final String descriptionChargingInEuropeHu;
    private final String descriptionChargingInEuropeEn;
    private final String descriptionStartFeeHu;
    private final String descriptionStartFeeEn;
    /**
     * price and vat are boxed, so they can be null; writeValue and readValue carry that null
     * through a parcel.
     */
    private final Double price;
    private final Double vat;
    private final int order;
    /**
     * May be null; the parcel encodes it as its ordinal, with -1 for null.
     */
    private final CardColor color;
    private final boolean greenEnergy;
    private final boolean hasAssistance;
    /**
     * A primitive field, although the constructor takes it and getRoaming returns it as a Boolean.
     */
    private final boolean roaming;
    private final boolean defaultPlan;
    private final String currency;
    /**
     * deleted and published are boxed Booleans and may be null, unlike the primitive flags above.
     */
    private final Boolean deleted;
    private final Boolean published;
    private final String timeDescriptionHu;
    private final String timeDescriptionEn;

    /**
     * The parameter order differs from the field order: roaming comes right after
     * descriptionStartFeeEn and defaultPlan comes last, so positional callers must follow this
     * list. A null roaming argument is unboxed into the primitive field and throws
     * NullPointerException.
     */
    public SubscriptionPlan(String uuid, String name, String link, String descriptionHu, String descriptionEn,
                            String ac22pricingHu, String ac22pricingEn, String dc22pricingHu, String dc22pricingEn,
                            String dc50pricingHu, String dc50pricingEn, String descriptionChargingInHungaryHu,
                            String descriptionChargingInHungaryEn, String descriptionChargingInEuropeHu,
                            String descriptionChargingInEuropeEn, String descriptionStartFeeHu,
                            String descriptionStartFeeEn, Boolean roaming, Double price, Double vat, int order,
                            CardColor color, boolean greenEnergy, boolean hasAssistance, String currency, Boolean deleted,
                            Boolean published, String timeDescriptionHu, String timeDescriptionEn, boolean defaultPlan) {

        this.uuid = uuid;
        this.name = name;
        this.link = link;
        this.descriptionHu = descriptionHu;
        this.descriptionEn = descriptionEn;
        this.ac22pricingHu = ac22pricingHu;
        this.ac22pricingEn = ac22pricingEn;
        this.dc22pricingHu = dc22pricingHu;
        this.dc22pricingEn = dc22pricingEn;
        this.dc50pricingHu = dc50pricingHu;
        this.dc50pricingEn = dc50pricingEn;
        this.descriptionChargingInHungaryHu = descriptionChargingInHungaryHu;
        this.descriptionChargingInHungaryEn = descriptionChargingInHungaryEn;
        this.descriptionChargingInEuropeHu = descriptionChargingInEuropeHu;
        this.descriptionChargingInEuropeEn = descriptionChargingInEuropeEn;
        this.descriptionStartFeeHu = descriptionStartFeeHu;
        this.descriptionStartFeeEn = descriptionStartFeeEn;
        this.price = price;
        this.vat = vat;
        this.order = order;
        this.color = color;
        this.greenEnergy = greenEnergy;
        this.hasAssistance = hasAssistance;
        this.currency = currency;
        this.deleted = deleted;
        this.published = published;
        this.roaming = roaming;
        this.timeDescriptionHu = timeDescriptionHu;
        this.timeDescriptionEn = timeDescriptionEn;
        this.defaultPlan = defaultPlan;
    }

    public String getTimeDescriptionHu() {
        return timeDescriptionHu;
    }

    public String getTimeDescriptionEn() {
        return timeDescriptionEn;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getDescriptionHu() {
        return descriptionHu;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getAc22pricingHu() {
        return ac22pricingHu;
    }

    public String getAc22pricingEn() {
        return ac22pricingEn;
    }

    public String getDc22pricingHu() {
        return dc22pricingHu;
    }

    public String getDc22pricingEn() {
        return dc22pricingEn;
    }

    public String getDc50pricingHu() {
        return dc50pricingHu;
    }

    public String getDc50pricingEn() {
        return dc50pricingEn;
    }

    public Double getPrice() {
        return price;
    }

    public Double getVat() {
        return vat;
    }

    public int getOrder() {
        return order;
    }

    public CardColor getColor() {
        return color;
    }

    public boolean isGreenEnergy() {
        return greenEnergy;
    }

    public boolean isHasAssistance() {
        return hasAssistance;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Boolean getPublished() {
        return published;
    }

    /**
     * Boxes the primitive roaming field, so it never returns null, unlike getDeleted and
     * getPublished.
     */
    public Boolean getRoaming() {
        return roaming;
    }

    public String getDescriptionChargingInHungaryHu() {
        return descriptionChargingInHungaryHu;
    }

    public String getDescriptionChargingInHungaryEn() {
        return descriptionChargingInHungaryEn;
    }

    public String getDescriptionChargingInEuropeHu() {
        return descriptionChargingInEuropeHu;
    }

    public String getDescriptionChargingInEuropeEn() {
        return descriptionChargingInEuropeEn;
    }

    public String getDescriptionStartFeeHu() {
        return descriptionStartFeeHu;
    }

    public String getDescriptionStartFeeEn() {
        return descriptionStartFeeEn;
    }

    public boolean isDefaultPlan() { return defaultPlan; }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special-content flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: the Parcel constructor reads the fields in
        // exactly this sequence. Adding, removing or reordering a line here needs the same change
        // there, or every later field is read from the wrong position.
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeString(this.link);
        dest.writeString(this.descriptionHu);
        dest.writeString(this.descriptionEn);
        dest.writeString(this.ac22pricingHu);
        dest.writeString(this.ac22pricingEn);
        dest.writeString(this.dc22pricingHu);
        dest.writeString(this.dc22pricingEn);
        dest.writeString(this.dc50pricingHu);
        dest.writeString(this.dc50pricingEn);
        dest.writeString(this.descriptionChargingInHungaryHu);
        dest.writeString(this.descriptionChargingInHungaryEn);
        dest.writeString(this.descriptionChargingInEuropeHu);
        dest.writeString(this.descriptionChargingInEuropeEn);
        dest.writeString(this.descriptionStartFeeHu);
        dest.writeString(this.descriptionStartFeeEn);
        // writeValue tags the value with its type, so a null Double round-trips as null instead of
        // failing.
        dest.writeValue(this.price);
        dest.writeValue(this.vat);
        dest.writeInt(this.order);
        // The enum is stored as its ordinal: for example, the third constant is written as 2 and
        // read back as CardColor.values()[2]. Reordering the CardColor constants between the write
        // and the read therefore changes the decoded color, and -1 marks null.
        dest.writeInt(this.color == null ? -1 : this.color.ordinal());
        // Each primitive flag takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.greenEnergy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAssistance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roaming ? (byte) 1 : (byte) 0);
        // defaultPlan follows roaming here even though it is the last constructor argument; only
        // this write-and-read sequence matters for the parcel.
        dest.writeByte(this.defaultPlan ? (byte) 1 : (byte) 0);
        dest.writeString(this.currency);
        dest.writeValue(this.deleted);
        dest.writeValue(this.published);
        dest.writeString(this.timeDescriptionHu);
        dest.writeString(this.timeDescriptionEn);
    }

    /**
     * Rebuilds a plan from a parcel produced by writeToParcel, reading fields in the same order
     * that method writes them.
     */
    protected SubscriptionPlan(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.link = in.readString();
        this.descriptionHu = in.readString();
        this.descriptionEn = in.readString();
        this.ac22pricingHu = in.readString();
        this.ac22pricingEn = in.readString();
        this.dc22pricingHu = in.readString();
        this.dc22pricingEn = in.readString();
        this.dc50pricingHu = in.readString();
        this.dc50pricingEn = in.readString();
        this.descriptionChargingInHungaryHu = in.readString();
        this.descriptionChargingInHungaryEn = in.readString();
        this.descriptionChargingInEuropeHu = in.readString();
        this.descriptionChargingInEuropeEn = in.readString();
        this.descriptionStartFeeHu = in.readString();
        this.descriptionStartFeeEn = in.readString();
        // Casts the tagged value back, so a null written by writeValue yields null here.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.vat = (Double) in.readValue(Double.class.getClassLoader());
        this.order = in.readInt();
        int tmpColor = in.readInt();
        // A value of -1 restores null; any other value indexes the enum's constants array.
        this.color = tmpColor == -1 ? null : CardColor.values()[tmpColor];
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.greenEnergy = in.readByte() != 0;
        this.hasAssistance = in.readByte() != 0;
        this.roaming = in.readByte() != 0;
        this.defaultPlan = in.readByte() != 0;
        this.currency = in.readString();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.published = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.timeDescriptionHu = in.readString();
        this.timeDescriptionEn = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to unparcel this type. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates arrays of nulls for typed array
     * reads.
     */
    public static final Creator<SubscriptionPlan> CREATOR = new Creator<SubscriptionPlan>() {
        @Override
        public SubscriptionPlan createFromParcel(Parcel source) {
            return new SubscriptionPlan(source);
        }

        @Override
        public SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };
}
