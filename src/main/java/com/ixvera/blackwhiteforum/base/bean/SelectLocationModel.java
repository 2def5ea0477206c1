/*
 * Holds a picked address, its latitude and longitude as strings, and its area, city and province
 * names, and carries them between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the six strings in the same order. CREATOR rebuilds an object through that
 * constructor.
 */
package com.ixvera.blackwhiteforum.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked location, handed back from the location picker as the "poiItem" extra. */
public class SelectLocationModel implements Parcelable {
    private String address, addressLat, addressLng, areaName, cityName, provinceName;

    public SelectLocationModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field needs
     * the same change in both, or values land in the wrong fields.
     */
    protected SelectLocationModel(Parcel in) {
        address = in.readString();
        addressLat = in.readString();
        addressLng = in.readString();
        areaName = in.readString();
        cityName = in.readString();
        provinceName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null, so fields left unset survive the
        // round trip.
        dest.writeString(address);
        dest.writeString(addressLat);
        dest.writeString(addressLng);
        dest.writeString(areaName);
        dest.writeString(cityName);
        dest.writeString(provinceName);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so it reports no content flags.
        return 0;
    }

    /**
     * Android needs this public static field to recreate the object from a Parcel, for example
     * when reading an Intent extra.
     */
    public static final Creator<SelectLocationModel> CREATOR = new Creator<SelectLocationModel>() {
        @Override
        public SelectLocationModel createFromParcel(Parcel in) {
            return new SelectLocationModel(in);
        }

        @Override
        public SelectLocationModel[] newArray(int size) {
            return new SelectLocationModel[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLng() {
        return addressLng;
    }

    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
