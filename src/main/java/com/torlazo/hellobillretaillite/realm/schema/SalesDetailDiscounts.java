/*
 * Persists one discount applied to a single sales line through Realm. The discount's ID, name,
 * percent, amount and order are tied to the line by the plain string SalesTransactionDetailID
 * rather than a Realm link, so finding a line's discounts means querying on that string. Every
 * value is stored as text, numeric-looking ones included, and the class only holds data with no
 * checks.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SalesDetailDiscounts extends RealmObject {
     /**
      * LocalID is the primary key, so a query by this ID returns at most one row, and a plain
      * insert reusing an existing key is rejected by Realm.
      */
     @PrimaryKey
     private String LocalID;
     private String SalesTransactionDetailID;
     private String SalesTransactionDiscountDetailID;
     private String DiscountID;
     private String DiscountName;
     /**
      * Percent and amount are kept as strings, so callers must parse them, and nothing here stops
      * a non-numeric value from being stored.
      */
     private String DiscountPercent;
     private String Discount;
     private String Order;


     /**
      * Realm builds objects through this public no-argument constructor, so it must stay even
      * though it sets nothing.
      */
     public SalesDetailDiscounts(){

     }

     public String getLocalID(){
          return this.LocalID;
     }

     public void setLocalID(String localID){
          this.LocalID = localID;
     }

     public String getSalesTransactionDetailID(){
          return this.SalesTransactionDetailID;
     }

     public void setSalesTransactionDetailID(String salesTransactionDetailID){
          this.SalesTransactionDetailID = salesTransactionDetailID;
     }

     public String getSalesTransactionDiscountDetailID(){
          return this.SalesTransactionDiscountDetailID;
     }

     public void setSalesTransactionDiscountDetailID(String salesTransactionDiscountDetailID){
          this.SalesTransactionDiscountDetailID = salesTransactionDiscountDetailID;
     }

     public String getDiscountID(){
          return this.DiscountID;
     }

     public void setDiscountID(String discountID){
          this.DiscountID = discountID;
     }

     public String getDiscountName(){
          return this.DiscountName;
     }

     public void setDiscountName(String discountName){
          this.DiscountName = discountName;
     }

     public String getDiscountPercent(){
          return this.DiscountPercent;
     }

     public void setDiscountPercent(String discountPercent){
          this.DiscountPercent = discountPercent;
     }

     public String getDiscount(){
          return this.Discount;
     }

     public void setDiscount(String discount){
          this.Discount = discount;
     }

     public String getOrder(){
          return this.Order;
     }

     public void setOrder(String order){
          this.Order = order;
     }
}
