/*
 * Persists a discount applied to a whole sales transaction, tied to it by the string
 * SalesTransactionID rather than a Realm link. Its fields match SalesDetailDiscounts, except that
 * the line ID is replaced by the transaction ID. It likewise keeps every value as text with no
 * checks, including percent, amount and order.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SalesDiscounts extends RealmObject {
     @PrimaryKey
     private String LocalID;
     private String SalesTransactionID;
     private String SalesTransactionDiscountDetailID;
     private String DiscountID;
     private String DiscountName;
     private String DiscountPercent;
     private String Discount;
     /**
      * Order is text, so sorting on it in a query compares characters: "10" sorts before "9".
      */
     private String Order;
     /**
      * Realm builds objects through this public no-argument constructor, so it must stay even
      * though it sets nothing.
      */
     public SalesDiscounts(){

     }

     public String getLocalID(){
          return this.LocalID;
     }

     /**
      * On an object managed by Realm, this and the other setters must run inside a write
      * transaction.
      */
     public void setLocalID(String localID){
          this.LocalID = localID;
     }

     public String getSalesTransactionID(){
          return this.SalesTransactionID;
     }

     public void setSalesTransactionID(String salesTransactionID){
          this.SalesTransactionID = salesTransactionID;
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
