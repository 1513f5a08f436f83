/*
 * Gathers, as constants, the names of a database, one table and its columns. TableInfo carries
 * these names and, through BaseColumns, also inherits the standard _ID and _COUNT column names.
 */
package project.com.spiritualforce;

import android.provider.BaseColumns;

public class TableData {
    public TableData(){

    }
    /**
     * Abstract, so it acts only as a holder for its constants and cannot be instantiated.
     */
    public static abstract class TableInfo implements BaseColumns{
        public static final String DATABASE_NAME="ClassDetail";
        public static final String TABLE_NAME="tbl_class_detail";

        /**
         * These values are the stored column names, so changing one changes the column for any
         * code that builds or queries the table with these constants.
         */
        public static final String CLASSSID="Class_id";
        public static final String CLASSNAME="Class_Name";
        public static final String IMAGEURL="image_url";


        public static final String PRODUCTBRANDID="product_brand_id";
        public static final String PRODUCTCATEGORYID="product_category_id";
        public static final String PRODUCTSUBCATEGORYID="product_subCategory_id";
        public static final String PRODUCTPAYMENTOPTION="product_payemnt_offer";

        public static final String PRODUCTQUANTITY="product_quantity";
        public static final String PRODUCTMAINPRICE="product_main_price";
        public static final String ACTUALSIZE="actual_size";
        public static final String ACTUALPRICE="actual_price";
        public static final String ACTUALDISCOUNT="actual_discount";

        public static final String PRODUCTPRICE="Product_price";
    }
}
