/*
 * Holds one order detail record: menu and category names, quantity, price, discount, totals, date,
 * status and customer. Like DtbOrder, it gives LocalID a random UUID by default. All other fields
 * are nullable wrappers with plain getter and setter pairs and no validation.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbOrderDetail {
    private String LocalID;
    /**
     * OrderID is a Long, while DtbOrder is keyed by a String LocalID. Nothing in this class ties
     * the two together.
     */
    private Long OrderID;
    private Integer SeatNumber;
    private Integer MenuID;
    private String MenuName;
    private String FoodCategoryName;
    private Long DiscountID;
    /**
     * Qty, Price, Discount and TotalOrder are stored independently as given. Nothing here computes
     * TotalOrder from the others.
     */
    private Float Qty;
    /**
     * IsPackage and StatusOrder are Shorts rather than booleans or enums, so any short value is
     * accepted.
     */
    private Short IsPackage;
    private Float TotalOrder;
    private Float Price;
    private Float Discount;
    private String OrderDate;
    private Short StatusOrder;
    /**
     * CustomerID is an Integer here, while DtbOrder holds its CustomerID as a Long.
     */
    private Integer CustomerID;

    /**
     * Each detail created without arguments gets a fresh random UUID string as LocalID.
     */
    public DtbOrderDetail() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * The random UUID is replaced by the argument, so LocalID becomes exactly localID, even if it
     * is null.
     */
    public DtbOrderDetail(String localID) {
        LocalID = UUID.randomUUID().toString();

        LocalID = localID;
    }

    /**
     * Sets all fields in declaration order. As in the one-argument constructor, LocalID ends up
     * equal to localID.
     */
    public DtbOrderDetail(String localID, Long orderID, Integer seatNumber, Integer menuID, String menuName,
                          String foodCategoryName, Long discountID, Float qty, Short isPackage,
                          Float totalOrder, Float price, Float discount, String orderDate,
                          Short statusOrder, Integer customerID) {
        LocalID = UUID.randomUUID().toString();

        LocalID = localID;
        OrderID = orderID;
        SeatNumber = seatNumber;
        MenuID = menuID;
        MenuName = menuName;
        FoodCategoryName = foodCategoryName;
        DiscountID = discountID;
        Qty = qty;
        IsPackage = isPackage;
        TotalOrder = totalOrder;
        Price = price;
        Discount = discount;
        OrderDate = orderDate;
        StatusOrder = statusOrder;
        CustomerID = customerID;
    }

    public String getLocalID() {
        return LocalID;
    }

    /**
     * Replaces the identifier set at construction. No check stops a null or a duplicate of another
     * detail's LocalID.
     */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getOrderID() {
        return OrderID;
    }

    public void setOrderID(Long OrderID) {
        this.OrderID = OrderID;
    }

    public Integer getSeatNumber() {
        return SeatNumber;
    }

    public void setSeatNumber(Integer SeatNumber) {
        this.SeatNumber = SeatNumber;
    }

    public Integer getMenuID() {
        return MenuID;
    }

    public void setMenuID(Integer MenuID) {
        this.MenuID = MenuID;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
    }

    public String getFoodCategoryName() {
        return FoodCategoryName;
    }

    public void setFoodCategoryName(String FoodCategoryName) {
        this.FoodCategoryName = FoodCategoryName;
    }

    public Long getDiscountID() {
        return DiscountID;
    }

    public void setDiscountID(Long DiscountID) {
        this.DiscountID = DiscountID;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float Qty) {
        this.Qty = Qty;
    }

    public Short getIsPackage() {
        return IsPackage;
    }

    public void setIsPackage(Short IsPackage) {
        this.IsPackage = IsPackage;
    }

    public Float getTotalOrder() {
        return TotalOrder;
    }

    public void setTotalOrder(Float TotalOrder) {
        this.TotalOrder = TotalOrder;
    }

    public Float getPrice() {
        return Price;
    }

    public void setPrice(Float Price) {
        this.Price = Price;
    }

    public Float getDiscount() {
        return Discount;
    }

    public void setDiscount(Float Discount) {
        this.Discount = Discount;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String OrderDate) {
        this.OrderDate = OrderDate;
    }

    public Short getStatusOrder() {
        return StatusOrder;
    }

    public void setStatusOrder(Short StatusOrder) {
        this.StatusOrder = StatusOrder;
    }

    public Integer getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
