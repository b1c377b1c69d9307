/*
 * Holds a list result as public string fields: each DoItem carries header data such as order
 * number, vendor and dates, plus a Detail list of lines with variant, quantity and price.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.List;

public class ResultDoRequestList extends ResultDefault  {

	public static class DoDetail {
		public String ItemVariantID;
		public String ItemVariantCode;
		public String Qty;
		public String Price;
	}

	public static class DoItem {
		public String PurchaseOrderID;
		public String ReferenceNumber;
		public String PurchaseOrderNumber;
		public String VendorID;
		public String VendorName;
		public String Fullname;
		public String Date;
		public String Note;
		public String UserID;
		public String ClosedDate;
		public List<DoDetail> Detail;
	}
	public List<DoItem> Data;
}
