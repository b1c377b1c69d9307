/*
 * Holds one customer address: its own LocalID key and a numeric CustomerAddressID. It links to its
 * customer through both LocalIDCustomerID and CustomerID, and it stores street, city, province,
 * zip code, phone, note, an IsDefault flag string and status_progress, each through a plain getter
 * and setter. The no-argument constructor gives a random LocalID. It and the one-argument
 * constructor start IsDefault at "N" and status_progress at 1.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbCustomerAddress {
    private String LocalID;

    public Long getCustomerAddressID() {
        return CustomerAddressID;
    }

    public void setCustomerAddressID(Long customerAddressID) {
        CustomerAddressID = customerAddressID;
    }

    private Long CustomerAddressID;

    /**
     * Text link to a customer's LocalID, kept beside the numeric CustomerID; the class sets each
     * independently, so either may be null while the other is set.
     */
    private String LocalIDCustomerID;

    public Long getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Long customerID) {
        CustomerID = customerID;
    }

    private Long CustomerID;
    private String Street;
    private String City;
    private String Province;
    private String ZipCode;
    private String Phone;
    private String Note;
    private String IsDefault;

    private Integer status_progress;

    public DtbCustomerAddress() {
        // A random UUID string, so an address built with no arguments gets a distinct LocalID with
        // no input.
        this.LocalID = String.valueOf(UUID.randomUUID().toString());
        this.IsDefault = "N"; this.status_progress = 1;
    }

    public DtbCustomerAddress(String LocalID) {
        this.LocalID = LocalID;
        this.IsDefault = "N";
        this.status_progress = 1; }

    /**
     * Twelve positional arguments in field-declaration order. The IsDefault and status_progress
     * passed here replace the defaults, so null arguments stay null rather than becoming "N" or 1.
     */
    public DtbCustomerAddress(String LocalID, Long CustomerAddressID, String LocalIDCustomerID, Long CustomerID, String Street, String City, String Province, String ZipCode, String Phone, String Note, String IsDefault, Integer status_progress) {
        this.status_progress = 1;
        this.LocalID = LocalID;
        this.CustomerAddressID = CustomerAddressID;
        this.LocalIDCustomerID = LocalIDCustomerID;
        this.CustomerID = CustomerID;
        this.Street = Street;
        this.City = City;
        this.Province = Province;
        this.ZipCode = ZipCode;
        this.Phone = Phone;
        this.Note = Note;
        this.IsDefault = IsDefault;
        this.status_progress = status_progress;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getLocalIDCustomerID() {
        return LocalIDCustomerID;
    }

    public void setLocalIDCustomerID(String LocalIDCustomerID) {
        this.LocalIDCustomerID = LocalIDCustomerID;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String Street) {
        this.Street = Street;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String IsDefault) {
        this.IsDefault = IsDefault;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }


}
