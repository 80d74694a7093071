/*
 * Defines, for the Room persistence library, the concrete SQLite database behind
 * AdvosalesDatabaseDefinition. It holds thirty-three tables and their indexes, a schema check, and
 * one lazily created DAO per getter. When Room opens the file it calls createOpenHelper. The
 * helper's delegate builds the tables on a fresh file, compares each table with the layout
 * expected here after migrations, and wires the invalidation tracker on every open.
 * createInvalidationTracker lists the same thirty-three tables so observers hear of changes, and
 * clearAllTables empties them in one transaction. A table added or changed must be edited in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * together, or one of those steps will miss it.
 */
package com.elsavex.advoticssalesforce.configurations;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elsavex.advoticssalesforce.models.daos.AssignmentDao;
import com.elsavex.advoticssalesforce.models.daos.AssignmentDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.BrandDao;
import com.elsavex.advoticssalesforce.models.daos.BrandDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.CatalogueProductAttributeDao;
import com.elsavex.advoticssalesforce.models.daos.CatalogueProductAttributeDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.CatalogueProductDao;
import com.elsavex.advoticssalesforce.models.daos.CatalogueProductDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.CustomResponseMessageDao;
import com.elsavex.advoticssalesforce.models.daos.CustomResponseMessageDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.DiscountSetDao;
import com.elsavex.advoticssalesforce.models.daos.DiscountSetDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.DocumentationCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.DocumentationCategoryDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.InProgressPosDao;
import com.elsavex.advoticssalesforce.models.daos.InProgressPosDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.InventoryTypeDao;
import com.elsavex.advoticssalesforce.models.daos.InventoryTypeDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.LastSubmissionMarketInfoDao;
import com.elsavex.advoticssalesforce.models.daos.LastSubmissionMarketInfoDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.MerchandiseDao;
import com.elsavex.advoticssalesforce.models.daos.MerchandiseDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.PaymentDao;
import com.elsavex.advoticssalesforce.models.daos.PaymentDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.PlanogramAllBrandDao;
import com.elsavex.advoticssalesforce.models.daos.PlanogramAllBrandDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.PlanogramTypeDao;
import com.elsavex.advoticssalesforce.models.daos.PlanogramTypeDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.PopupDao;
import com.elsavex.advoticssalesforce.models.daos.PopupDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.ProductCompetitorBrandDao;
import com.elsavex.advoticssalesforce.models.daos.ProductCompetitorBrandDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.ProductCompetitorDao;
import com.elsavex.advoticssalesforce.models.daos.ProductCompetitorDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.ProductDao;
import com.elsavex.advoticssalesforce.models.daos.ProductDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.ProductGroupDao;
import com.elsavex.advoticssalesforce.models.daos.ProductGroupDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.ProductIdentificationCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.ProductIdentificationCategoryDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.QueueDao;
import com.elsavex.advoticssalesforce.models.daos.QueueDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.RouteDao;
import com.elsavex.advoticssalesforce.models.daos.RouteDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.SalesOrderDao;
import com.elsavex.advoticssalesforce.models.daos.SalesOrderDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.SalesOrderPredefinedAttributesDao;
import com.elsavex.advoticssalesforce.models.daos.SalesOrderPredefinedAttributesDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.StockOnHandDao;
import com.elsavex.advoticssalesforce.models.daos.StockOnHandDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.StoreDao;
import com.elsavex.advoticssalesforce.models.daos.StoreDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.StoreOriginCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.StoreOriginCategoryDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.StoreTypeDao;
import com.elsavex.advoticssalesforce.models.daos.StoreTypeDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.SubDistributorDao;
import com.elsavex.advoticssalesforce.models.daos.SubDistributorDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.SubmittedPlanogramDao;
import com.elsavex.advoticssalesforce.models.daos.SubmittedPlanogramDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.TaxSetDao;
import com.elsavex.advoticssalesforce.models.daos.TaxSetDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.UnfinishedSalesOrderDao;
import com.elsavex.advoticssalesforce.models.daos.UnfinishedSalesOrderDao_Impl;
import com.elsavex.advoticssalesforce.models.daos.UnitCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.UnitCategoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each DAO is cached in a volatile field and built on first request by its getter, receiving this
 * database object as its constructor argument. The volatile write lets a DAO built on one thread
 * be seen, fully constructed, by another thread that reads the field without taking the lock.
 */
public final class AdvosalesDatabaseDefinition_Impl extends AdvosalesDatabaseDefinition {
  /**
   * Null until getMerchandiseDao first runs; nothing in this class resets it, so the same instance
   * serves for the life of this database object. The other DAO fields below follow the same rule
   * with their own getters.
   */
  private volatile MerchandiseDao _merchandiseDao;

  private volatile DocumentationCategoryDao _documentationCategoryDao;

  private volatile InventoryTypeDao _inventoryTypeDao;

  private volatile QueueDao _queueDao;

  private volatile RouteDao _routeDao;

  private volatile StoreDao _storeDao;

  private volatile ProductGroupDao _productGroupDao;

  private volatile ProductDao _productDao;

  private volatile ProductCompetitorDao _productCompetitorDao;

  private volatile BrandDao _brandDao;

  private volatile ProductCompetitorBrandDao _productCompetitorBrandDao;

  private volatile StoreTypeDao _storeTypeDao;

  private volatile TaxSetDao _taxSetDao;

  private volatile DiscountSetDao _discountSetDao;

  private volatile SalesOrderDao _salesOrderDao;

  private volatile SubDistributorDao _subDistributorDao;

  private volatile StoreOriginCategoryDao _storeOriginCategoryDao;

  private volatile PaymentDao _paymentDao;

  private volatile PopupDao _popupDao;

  private volatile ProductIdentificationCategoryDao _productIdentificationCategoryDao;

  private volatile PlanogramTypeDao _planogramTypeDao;

  private volatile UnitCategoryDao _unitCategoryDao;

  private volatile PlanogramAllBrandDao _planogramAllBrandDao;

  private volatile InProgressPosDao _inProgressPosDao;

  private volatile CustomResponseMessageDao _customResponseMessageDao;

  private volatile CatalogueProductDao _catalogueProductDao;

  private volatile CatalogueProductAttributeDao _catalogueProductAttributeDao;

  private volatile StockOnHandDao _stockOnHandDao;

  private volatile LastSubmissionMarketInfoDao _lastSubmissionMarketInfoDao;

  private volatile UnfinishedSalesOrderDao _unfinishedSalesOrderDao;

  private volatile AssignmentDao _assignmentDao;

  private volatile SalesOrderPredefinedAttributesDao _salesOrderPredefinedAttributesDao;

  private volatile SubmittedPlanogramDao _submittedPlanogramDao;

  /**
   * Builds the open helper Room uses for every connection. A RoomOpenHelper wrapping the delegate
   * below is installed as the SQLite callback, so creating, upgrading, validating and opening the
   * file all pass through the delegate's methods. The SQLite implementation itself comes from the
   * helper factory carried in the configuration, not from this class.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given 102041 as the schema version, which RoomOpenHelper compares with the
    // version stored in the file to decide whether to create, migrate or simply open. The two
    // strings passed after the delegate are the identity hash, which matches the value
    // createAllTables writes into room_master_table, and a legacy hash that Room also accepts when
    // checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(102041) {
      // Runs on a file that has no Room schema yet. Every statement uses IF NOT EXISTS, so a rerun
      // over partly built tables adds only what is missing instead of failing. Existing tables are
      // not altered to match, however. Each table is followed by its own index, and the
      // master-table row is written last.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Product is keyed by an id declared INTEGER in a one-column PRIMARY KEY, which SQLite
        // treats as an alias of the rowid. Inserting a row with a null id normally gets the
        // largest id in use plus one, e.g. 8 when the highest stored id is 7. Structured values
        // such as price_list, product_attr and inventory_batches are kept as single TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER, `product_group_id` INTEGER, `product_group_name` TEXT, `product_name` TEXT, `product_display_name` TEXT, `product_code` TEXT, `product_display_code` TEXT, `product_barcode` TEXT, `price` REAL, `product_carton_price` REAL, `unit_per_carton` INTEGER, `price_list` TEXT, `product_attr` TEXT, `clientProductMeasurementLevels` TEXT, `product_brand` TEXT, `product_brand_id` INTEGER, `grade` INTEGER, `step` INTEGER, `size` INTEGER, `total_on_hand` INTEGER, `company_id` INTEGER, `channel_list` TEXT, `inventory_batches` TEXT, PRIMARY KEY(`id`))");
        // The unique index lets at most one row hold a given non-null product_code. SQLite counts
        // NULLs as distinct, so any number of rows may have no code at all. Writing a second row
        // with code "A1" while another row already has "A1" violates this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Product_product_code` ON `Product` (`product_code`)");
        // Competitor products follow Product's pattern: a rowid-alias id plus a unique
        // product_code, which limits the table to one row per non-null code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductCompetitor` (`id` INTEGER, `product_brand` TEXT, `product_sku` TEXT, `product_name` TEXT, `product_code` TEXT, `company_id` INTEGER, `product_group_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductCompetitor_product_code` ON `ProductCompetitor` (`product_code`)");
        // Uniqueness here is on product_brand alone, so each brand string appears at most once
        // whatever its company_id. Two rows with the same product_brand but different company_id
        // values still collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductCompetitorBrand` (`id` INTEGER, `product_brand` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductCompetitorBrand_product_brand` ON `ProductCompetitorBrand` (`product_brand`)");
        // Route uses a TEXT id that must not be null. A TEXT key is not a rowid alias, so SQLite
        // never fills it in and every insert has to supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id` TEXT NOT NULL, `store_id` INTEGER, `store_name` TEXT, `channel` TEXT, `sub_channel` TEXT, `address_seq` INTEGER, `address` TEXT, `latitude` REAL, `longitude` REAL, `distance` REAL, `subject` TEXT, `last_visited` TEXT, `day_of_week` INTEGER, `week_of_month` INTEGER, `planned_date` TEXT, `price_list_seqs` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`))");
        // Indexes the primary key column again as unique. onValidateSchema expects an index with
        // exactly this name and column, so the statement here and the expected index there must
        // change together.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Route_id` ON `Route` (`id`)");
        // Store is keyed by an INTEGER rowid-alias id. store_schedue_days_of_week and
        // store_weeks_of_months are single TEXT values. creation_queue_id is a plain INTEGER with
        // no declared foreign key, so SQLite does not check its value against any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`id` INTEGER, `store_name` TEXT, `store_contact_name` TEXT, `store_phone_number` TEXT, `store_mobile_number` TEXT, `store_address` TEXT, `address_seq` INTEGER, `store_distance` REAL, `store_type` TEXT, `store_province_code` INTEGER, `store_regency_code` INTEGER, `store_sub_district` TEXT, `store_postal_code` TEXT, `store_latitude` REAL, `store_longitude` REAL, `store_schedue_days_of_week` TEXT, `store_weeks_of_months` TEXT, `store_signed_url` TEXT, `creation_queue_id` INTEGER, `price_list_seqs` TEXT, `channel` TEXT, `sub_channel` TEXT, PRIMARY KEY(`id`))");
        // Duplicates the key's uniqueness under the index name that the schema check for Store
        // requires.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Store_id` ON `Store` (`id`)");
        // QueueModel declares its id inline as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so ids
        // only grow. SQLite remembers the highest id ever issued and never hands it out again,
        // even after that row or every row is deleted. is_start is NOT NULL, so an insert that
        // leaves it null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QueueModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` INTEGER, `header` TEXT, `body` TEXT, `response` TEXT, `created_at` TEXT, `is_start` INTEGER NOT NULL, `status` INTEGER, `error_message` TEXT, `queue_type` TEXT, `dependant_id` INTEGER)");
        // Unique index over the AUTOINCREMENT key, kept so the file matches the index set expected
        // during validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_QueueModel_id` ON `QueueModel` (`id`)");
        // StoreTypeModel is unique on channel alone, not on the channel and sub_channel pair. Two
        // rows with the same channel string and different sub_channel values conflict on the
        // second write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreTypeModel` (`id` INTEGER, `channel` TEXT, `sub_channel` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StoreTypeModel_channel` ON `StoreTypeModel` (`channel`)");
        // DocumentationCategory is keyed by a non-null TEXT code, and name is the only other
        // column. The unique index on code repeats the key's uniqueness under the name the schema
        // check expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentationCategory` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DocumentationCategory_code` ON `DocumentationCategory` (`code`)");
        // InventoryType is keyed by a non-null inventoryCode. cartonQuantity and unitQuantity are
        // nullable INTEGERs, so a read can return null as well as zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InventoryType` (`inventoryCode` TEXT NOT NULL, `inventoryName` TEXT, `cartonQuantity` INTEGER, `unitQuantity` INTEGER, PRIMARY KEY(`inventoryCode`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InventoryType_inventoryCode` ON `InventoryType` (`inventoryCode`)");
        // MerchandiseModel has a rowid-alias id, and its unique index is on id rather than
        // merchandise_code, so SQLite allows several rows to share the same merchandise_code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerchandiseModel` (`id` INTEGER, `merchandise_code` TEXT, `merchandise_name` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MerchandiseModel_id` ON `MerchandiseModel` (`id`)");
        // BrandModel is keyed by a non-null TEXT id. With TEXT affinity, a number written into id
        // is stored in text form, so writing 5 stores the text "5".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandModel` (`id` TEXT NOT NULL, `brand_name` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BrandModel_id` ON `BrandModel` (`id`)");
        // ProductGroupModel has the same shape as BrandModel: a non-null TEXT id, one name column
        // and a nullable company_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductGroupModel` (`id` TEXT NOT NULL, `product_group_name` TEXT, `company_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductGroupModel_id` ON `ProductGroupModel` (`id`)");
        // TaxSetModel is keyed by a non-null TEXT id. tax_seqs and type are nullable TEXT, so any
        // list of sequences is held as one string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxSetModel` (`id` TEXT NOT NULL, `tax_name` TEXT, `tax_seqs` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TaxSetModel_id` ON `TaxSetModel` (`id`)");
        // DiscountSetModel has TaxSetModel's shape with discount_seqs in place of tax_seqs, and
        // its name column is spelled tax_name here. It adds for_all_customer, which is NOT NULL
        // and therefore has to be given on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountSetModel` (`id` TEXT NOT NULL, `tax_name` TEXT, `discount_seqs` TEXT, `type` TEXT, `for_all_customer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DiscountSetModel_id` ON `DiscountSetModel` (`id`)");
        // SubDistributorModel's id is AUTOINCREMENT without NOT NULL, and uniqueness is on
        // subdistributor_name. Rows with a null name never collide, but a repeated non-null name
        // conflicts even under a different distributor_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubDistributorModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `distributor_name` TEXT, `subdistributor_name` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubDistributorModel_subdistributor_name` ON `SubDistributorModel` (`subdistributor_name`)");
        // SalesOrder has a local AUTOINCREMENT id and a unique order_no. Rows with a null order_no
        // do not collide, so several of them can exist at once. Money columns such as
        // net_total_price are REAL, so they are stored as binary floating point, and a value like
        // 0.1 is not held exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `order_no` TEXT, `visit_id` INTEGER, `customer_id` INTEGER, `customer_name` TEXT, `fulfiller_id` INTEGER, `fulfiller_name` TEXT, `order_status_code` TEXT, `order_status_name` TEXT, `completion_date` TEXT, `sales_order_item_old` TEXT, `order_item_id` INTEGER, `client_id` INTEGER, `first_total_price` REAL, `tax_amount` REAL, `accumulated_discount_amount` REAL, `net_total_price` REAL, `mode` TEXT, `sales_order_item` TEXT, `total_discount` TEXT, `tax` TEXT, `mobTempId` TEXT, `fulfilledCartonQuantity` INTEGER, `fulfilledUnitQuantity` INTEGER, `tempCreationTime` TEXT, `offlineAnnotation` TEXT)");
        // A second row with the same non-null order_no as an existing row violates this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SalesOrder_order_no` ON `SalesOrder` (`order_no`)");
        // StoreOriginCategory is keyed by a non-null TEXT id, and category_name is its only other
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreOriginCategory` (`id` TEXT NOT NULL, `category_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StoreOriginCategory_id` ON `StoreOriginCategory` (`id`)");
        // PaymentDetailNew uses localId as its AUTOINCREMENT key and has a unique paymentNumber.
        // As with order_no, rows whose paymentNumber is null never collide with each other. amount
        // and nextAmount are REAL, and every other non-key column here is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentDetailNew` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `storeId` INTEGER, `storeName` TEXT, `visitId` INTEGER, `loanId` INTEGER, `recordId` INTEGER, `scheduleSeq` INTEGER, `paymentNumber` TEXT, `contractNumber` TEXT, `statusCode` TEXT, `statusName` TEXT, `methodCode` TEXT, `methodName` TEXT, `amount` REAL, `date` TEXT, `note` TEXT, `structImage` TEXT, `imageUrl` TEXT, `nextAmount` REAL, `nextDate` TEXT, `nextMethodCode` TEXT, `nextMethodName` TEXT, `nextSubject` TEXT, `nextLocation` TEXT, `collectorName` TEXT, `requestToCollector` INTEGER, `generateReport` INTEGER, `queueStatusCode` INTEGER, `mobTempId` TEXT, `createdDate` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PaymentDetailNew_paymentNumber` ON `PaymentDetailNew` (`paymentNumber`)");
        // Patch has a rowid-alias id and nullable version and patched columns. It has no index at
        // all, unlike every other table in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Patch` (`id` INTEGER, `version` INTEGER, `patched` INTEGER, PRIMARY KEY(`id`))");
        // Popup is keyed by popup_id. is_active is TEXT, not INTEGER, so the stored value is
        // whatever string the writer supplies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Popup` (`popup_id` INTEGER, `client_id` INTEGER, `condition_code` TEXT, `description` TEXT, `is_active` TEXT, `attribute_list` TEXT, PRIMARY KEY(`popup_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Popup_popup_id` ON `Popup` (`popup_id`)");
        // ProductIdentificationCategory is a two-column code table keyed by a non-null TEXT code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductIdentificationCategory` (`productIdentificationCode` TEXT NOT NULL, `productIdentificationName` TEXT, PRIMARY KEY(`productIdentificationCode`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductIdentificationCategory_productIdentificationCode` ON `ProductIdentificationCategory` (`productIdentificationCode`)");
        // PlanogramType is keyed by a non-null shelfPlacementDataTypeCode, and its name column is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanogramType` (`shelfPlacementDataTypeCode` TEXT NOT NULL, `shelfPlacementDataTypeName` TEXT, PRIMARY KEY(`shelfPlacementDataTypeCode`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PlanogramType_shelfPlacementDataTypeCode` ON `PlanogramType` (`shelfPlacementDataTypeCode`)");
        // UnitCategory is another two-column code table, keyed by a non-null
        // shelfPlacementUnitCode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitCategory` (`shelfPlacementUnitCode` TEXT NOT NULL, `shelfPlacementUnitName` TEXT, PRIMARY KEY(`shelfPlacementUnitCode`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnitCategory_shelfPlacementUnitCode` ON `UnitCategory` (`shelfPlacementUnitCode`)");
        // InProgressPosModel keeps created_at as INTEGER, while every other created_at column in
        // this schema is TEXT. pos_number is unique, but rows with a null pos_number may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InProgressPosModel` (`pos_id` INTEGER, `pos_number` TEXT, `sales_channel` TEXT, `sales_channel_ref` TEXT, `created_at` INTEGER, `customer_data` TEXT, `list_product` TEXT, PRIMARY KEY(`pos_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InProgressPosModel_pos_number` ON `InProgressPosModel` (`pos_number`)");
        // CustomResponseMessage has an AUTOINCREMENT id, a required apiUri and a three-column
        // unique index. A row collides only when apiUri, responseStatusCode and clientId all match
        // an existing row. If responseStatusCode or clientId is null, SQLite treats the tuple as
        // distinct, so ("a", null, 1) can be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomResponseMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiUri` TEXT NOT NULL, `statusMessage` TEXT, `responseStatusCode` INTEGER, `apiUriDescription` TEXT, `clientId` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CustomResponseMessage_apiUri_responseStatusCode_clientId` ON `CustomResponseMessage` (`apiUri`, `responseStatusCode`, `clientId`)");
        // CatalogueProduct has an AUTOINCREMENT id and a unique productCode. lokiIndex is a
        // nullable INTEGER kept with each row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productCode` TEXT, `productName` TEXT, `productGroupId` INTEGER, `productGroupName` TEXT, `brandId` INTEGER, `brandName` TEXT, `isActive` TEXT, `price` REAL, `imagePath` TEXT, `lokiIndex` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CatalogueProduct_productCode` ON `CatalogueProduct` (`productCode`)");
        // CatalogueProductAttribute is unique on the productCode, attributeKey, attributeValue
        // triple. One product may hold the same key several times with different values, but not
        // the same key and value twice. No foreign key ties productCode to CatalogueProduct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueProductAttribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productCode` TEXT, `attributeKey` TEXT, `attributeValue` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CatalogueProductAttribute_productCode_attributeKey_attributeValue` ON `CatalogueProductAttribute` (`productCode`, `attributeKey`, `attributeValue`)");
        // StockOnHand is keyed by stock_id but is also unique on the non-null stock_product_code,
        // so it holds at most one row per product code. A second row for the same code with a
        // different stock_batch_seq conflicts on write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockOnHand` (`stock_id` INTEGER, `stock_product_code` TEXT NOT NULL, `stock_product_status` TEXT, `stock_batch_seq` INTEGER, `stock_batch_name` TEXT, `stock_batch_status` TEXT, `stock_product_expired_time` TEXT, `stock_available_quantity` REAL, `stock_booked_quantity` REAL, `stock_adjustment_quantity` REAL, `stock_adjustment_seq` INTEGER, `stock_client_id` INTEGER, `stock_loki_index` INTEGER, PRIMARY KEY(`stock_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StockOnHand_stock_product_code` ON `StockOnHand` (`stock_product_code`)");
        // LastSubmissionMarketInfo is keyed and uniquely indexed on store_id, so there is at most
        // one row per store. products is held as one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastSubmissionMarketInfo` (`store_id` INTEGER, `visit_id` INTEGER, `creation_time` TEXT, `market_info_id` TEXT, `products` TEXT, PRIMARY KEY(`store_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LastSubmissionMarketInfo_store_id` ON `LastSubmissionMarketInfo` (`store_id`)");
        // UnfinishedSalesOrder has a subset of SalesOrder's columns, but its id is a plain rowid
        // alias without AUTOINCREMENT. If the row with the highest id, say 10, is deleted, the
        // next insert with a null id can receive 10 again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnfinishedSalesOrder` (`id` INTEGER, `order_no` TEXT, `visit_id` INTEGER, `customer_id` INTEGER, `completion_date` TEXT, `first_total_price` REAL, `tax_amount` REAL, `accumulated_discount_amount` REAL, `net_total_price` REAL, `total_discount` TEXT, `tax` TEXT, `mode` TEXT, `sales_order_item` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnfinishedSalesOrder_order_no` ON `UnfinishedSalesOrder` (`order_no`)");
        // Assignment is keyed by task_id. is_read is NOT NULL, so every insert must provide it,
        // while the text columns all accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assignment` (`task_id` INTEGER, `title` TEXT, `subtitle` TEXT, `task_type` TEXT, `task_type_ref_id` TEXT, `body_text` TEXT, `notification_time` TEXT, `task_status` TEXT, `action_result` TEXT, `is_read` INTEGER NOT NULL, PRIMARY KEY(`task_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Assignment_task_id` ON `Assignment` (`task_id`)");
        // SalesOrderPredefinedAttributes is keyed by attribute_id. min_value and max_value are
        // nullable, so a missing bound reads back as null rather than 0. is_required is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesOrderPredefinedAttributes` (`attribute_id` INTEGER, `attribute_key` TEXT, `attribute_type` TEXT, `min_value` INTEGER, `max_value` INTEGER, `is_required` INTEGER NOT NULL, `last_submission_value` INTEGER, `last_submission_product_code` TEXT, PRIMARY KEY(`attribute_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SalesOrderPredefinedAttributes_attribute_id` ON `SalesOrderPredefinedAttributes` (`attribute_id`)");
        // SubmittedPlanogram is keyed by submitted_planogram_id. store_id is not unique, so one
        // store may have many submitted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubmittedPlanogram` (`submitted_planogram_id` INTEGER, `store_id` INTEGER, `planogram_data` TEXT, `created_at` TEXT, PRIMARY KEY(`submitted_planogram_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmittedPlanogram_submitted_planogram_id` ON `SubmittedPlanogram` (`submitted_planogram_id`)");
        // room_master_table is Room's own bookkeeping table. dropAllTables, clearAllTables and the
        // invalidation tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under row id 42 with INSERT OR REPLACE, so rerunning this step
        // overwrites the one row instead of adding a second. RoomOpenHelper reads this value on
        // open and compares it with the identity hash given to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c881c05184769fed1d0f9e44a25cf16')");
      }

      // Called by Room when it rebuilds the schema destructively. It removes all thirty-three
      // tables and only then notifies the registered callbacks, so each callback sees the database
      // with its tables already gone. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductCompetitor`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductCompetitorBrand`");
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `Store`");
        _db.execSQL("DROP TABLE IF EXISTS `QueueModel`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentationCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `InventoryType`");
        _db.execSQL("DROP TABLE IF EXISTS `MerchandiseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductGroupModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxSetModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscountSetModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SubDistributorModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreOriginCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentDetailNew`");
        _db.execSQL("DROP TABLE IF EXISTS `Patch`");
        _db.execSQL("DROP TABLE IF EXISTS `Popup`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductIdentificationCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanogramType`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `InProgressPosModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomResponseMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueProductAttribute`");
        _db.execSQL("DROP TABLE IF EXISTS `StockOnHand`");
        _db.execSQL("DROP TABLE IF EXISTS `LastSubmissionMarketInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UnfinishedSalesOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Assignment`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesOrderPredefinedAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `SubmittedPlanogram`");
        // mCallbacks is null when none were registered, hence the check. The index loop calls the
        // callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are first created. It only passes the event on to the registered
      // callbacks and issues no SQL of its own.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so code reached from the tracker setup or from the callbacks can
        // already use this database through the object.
        mDatabase = _db;
        // Sets up change tracking on this connection before any user callback runs, so the tracker
        // is ready before a callback touches the data.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, drops any of Room's FTS content-sync triggers found in the file. No
      // table here is declared as FTS, so this only matters if the file already holds such
      // triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migrations here, so the body is empty. Checking the result
      // is left to onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, compares each table in the file with the layout expected here, in a
      // fixed order, and stops at the first difference. A false result carries a message naming
      // the table and its entity class and printing both layouts, and Room then refuses the open.
      // Only the first mismatching table is reported, so correcting one table can expose the next.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 23 matches the 23 columns put below. Every table's map is sized the
        // same way, e.g. 7 for ProductCompetitor and 30 for PaymentDetailNew.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(23);
        // Column arguments are the name, the declared type, whether NOT NULL is required, the
        // position in the primary key (1 for the first key column, 0 for a column outside the
        // key), the default value, and a code for where the description came from. id has key
        // position 1 yet notNull false, matching a CREATE statement that does not say NOT NULL.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProduct.put("product_group_id", new TableInfo.Column("product_group_id", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("product_group_name", new TableInfo.Column("product_group_name", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_display_name", new TableInfo.Column("product_display_name", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_code", new TableInfo.Column("product_code", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_display_code", new TableInfo.Column("product_display_code", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_barcode", new TableInfo.Column("product_barcode", "TEXT", false, 0, null, 1));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsProduct.put("product_carton_price", new TableInfo.Column("product_carton_price", "REAL", false, 0, null, 1));
        _columnsProduct.put("unit_per_carton", new TableInfo.Column("unit_per_carton", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("price_list", new TableInfo.Column("price_list", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_attr", new TableInfo.Column("product_attr", "TEXT", false, 0, null, 1));
        _columnsProduct.put("clientProductMeasurementLevels", new TableInfo.Column("clientProductMeasurementLevels", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_brand", new TableInfo.Column("product_brand", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_brand_id", new TableInfo.Column("product_brand_id", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("grade", new TableInfo.Column("grade", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("step", new TableInfo.Column("step", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("total_on_hand", new TableInfo.Column("total_on_hand", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("channel_list", new TableInfo.Column("channel_list", "TEXT", false, 0, null, 1));
        _columnsProduct.put("inventory_batches", new TableInfo.Column("inventory_batches", "TEXT", false, 0, null, 1));
        // Empty because no table in this schema declares a foreign key. A file with a foreign key
        // on Product would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        // Expected indexes must match by name, uniqueness and column list, so
        // index_Product_product_code has to be unique and cover exactly product_code.
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(1);
        _indicesProduct.add(new TableInfo.Index("index_Product_product_code", true, Arrays.asList("product_code")));
        // Bundles the expected columns, foreign keys and indexes under the table name, so a single
        // equals call can compare them all.
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        // Reads what the open file actually contains for Product from SQLite's column, foreign-key
        // and index metadata.
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        // Any difference fails. For example, a file where price was declared TEXT instead of REAL,
        // or where the product_code index is not unique, returns false here.
        if (! _infoProduct.equals(_existingProduct)) {
          // The message begins with the table and its entity class, followed by the expected and
          // found layouts, so a log shows both side by side.
          return new RoomOpenHelper.ValidationResult(false, "Product(com.elsavex.advoticssalesforce.models.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // ProductCompetitor expects seven columns, with id at key position 1 and a unique index on
        // product_code. A file missing product_group_id, or declaring it TEXT, fails here.
        final HashMap<String, TableInfo.Column> _columnsProductCompetitor = new HashMap<String, TableInfo.Column>(7);
        _columnsProductCompetitor.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProductCompetitor.put("product_brand", new TableInfo.Column("product_brand", "TEXT", false, 0, null, 1));
        _columnsProductCompetitor.put("product_sku", new TableInfo.Column("product_sku", "TEXT", false, 0, null, 1));
        _columnsProductCompetitor.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, 1));
        _columnsProductCompetitor.put("product_code", new TableInfo.Column("product_code", "TEXT", false, 0, null, 1));
        _columnsProductCompetitor.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        _columnsProductCompetitor.put("product_group_id", new TableInfo.Column("product_group_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCompetitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCompetitor = new HashSet<TableInfo.Index>(1);
        _indicesProductCompetitor.add(new TableInfo.Index("index_ProductCompetitor_product_code", true, Arrays.asList("product_code")));
        final TableInfo _infoProductCompetitor = new TableInfo("ProductCompetitor", _columnsProductCompetitor, _foreignKeysProductCompetitor, _indicesProductCompetitor);
        final TableInfo _existingProductCompetitor = TableInfo.read(_db, "ProductCompetitor");
        if (! _infoProductCompetitor.equals(_existingProductCompetitor)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductCompetitor(com.elsavex.advoticssalesforce.models.ProductCompetitor).\n"
                  + " Expected:\n" + _infoProductCompetitor + "\n"
                  + " Found:\n" + _existingProductCompetitor);
        }
        // ProductCompetitorBrand expects three columns and one unique index on product_brand. Both
        // the index name and its single column must match the file.
        final HashMap<String, TableInfo.Column> _columnsProductCompetitorBrand = new HashMap<String, TableInfo.Column>(3);
        _columnsProductCompetitorBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProductCompetitorBrand.put("product_brand", new TableInfo.Column("product_brand", "TEXT", false, 0, null, 1));
        _columnsProductCompetitorBrand.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCompetitorBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCompetitorBrand = new HashSet<TableInfo.Index>(1);
        _indicesProductCompetitorBrand.add(new TableInfo.Index("index_ProductCompetitorBrand_product_brand", true, Arrays.asList("product_brand")));
        final TableInfo _infoProductCompetitorBrand = new TableInfo("ProductCompetitorBrand", _columnsProductCompetitorBrand, _foreignKeysProductCompetitorBrand, _indicesProductCompetitorBrand);
        final TableInfo _existingProductCompetitorBrand = TableInfo.read(_db, "ProductCompetitorBrand");
        if (! _infoProductCompetitorBrand.equals(_existingProductCompetitorBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductCompetitorBrand(com.elsavex.advoticssalesforce.models.ProductCompetitorBrand).\n"
                  + " Expected:\n" + _infoProductCompetitorBrand + "\n"
                  + " Found:\n" + _existingProductCompetitorBrand);
        }
        // Route is the first table whose key column is expected with notNull true, matching the
        // TEXT NOT NULL id in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(17);
        _columnsRoute.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRoute.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, 1));
        _columnsRoute.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        _columnsRoute.put("sub_channel", new TableInfo.Column("sub_channel", "TEXT", false, 0, null, 1));
        _columnsRoute.put("address_seq", new TableInfo.Column("address_seq", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsRoute.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsRoute.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsRoute.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
        _columnsRoute.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsRoute.put("last_visited", new TableInfo.Column("last_visited", "TEXT", false, 0, null, 1));
        _columnsRoute.put("day_of_week", new TableInfo.Column("day_of_week", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("week_of_month", new TableInfo.Column("week_of_month", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("planned_date", new TableInfo.Column("planned_date", "TEXT", false, 0, null, 1));
        _columnsRoute.put("price_list_seqs", new TableInfo.Column("price_list_seqs", "TEXT", false, 0, null, 1));
        _columnsRoute.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(1);
        _indicesRoute.add(new TableInfo.Index("index_Route_id", true, Arrays.asList("id")));
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (! _infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(com.elsavex.advoticssalesforce.models.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // Store expects twenty-two columns, including store_schedue_days_of_week spelled exactly
        // as written. A file where that column is named differently fails validation.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(22);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStore.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_contact_name", new TableInfo.Column("store_contact_name", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_phone_number", new TableInfo.Column("store_phone_number", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_mobile_number", new TableInfo.Column("store_mobile_number", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_address", new TableInfo.Column("store_address", "TEXT", false, 0, null, 1));
        _columnsStore.put("address_seq", new TableInfo.Column("address_seq", "INTEGER", false, 0, null, 1));
        _columnsStore.put("store_distance", new TableInfo.Column("store_distance", "REAL", false, 0, null, 1));
        _columnsStore.put("store_type", new TableInfo.Column("store_type", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_province_code", new TableInfo.Column("store_province_code", "INTEGER", false, 0, null, 1));
        _columnsStore.put("store_regency_code", new TableInfo.Column("store_regency_code", "INTEGER", false, 0, null, 1));
        _columnsStore.put("store_sub_district", new TableInfo.Column("store_sub_district", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_postal_code", new TableInfo.Column("store_postal_code", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_latitude", new TableInfo.Column("store_latitude", "REAL", false, 0, null, 1));
        _columnsStore.put("store_longitude", new TableInfo.Column("store_longitude", "REAL", false, 0, null, 1));
        _columnsStore.put("store_schedue_days_of_week", new TableInfo.Column("store_schedue_days_of_week", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_weeks_of_months", new TableInfo.Column("store_weeks_of_months", "TEXT", false, 0, null, 1));
        _columnsStore.put("store_signed_url", new TableInfo.Column("store_signed_url", "TEXT", false, 0, null, 1));
        _columnsStore.put("creation_queue_id", new TableInfo.Column("creation_queue_id", "INTEGER", false, 0, null, 1));
        _columnsStore.put("price_list_seqs", new TableInfo.Column("price_list_seqs", "TEXT", false, 0, null, 1));
        _columnsStore.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        _columnsStore.put("sub_channel", new TableInfo.Column("sub_channel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(1);
        _indicesStore.add(new TableInfo.Index("index_Store_id", true, Arrays.asList("id")));
        final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "Store");
        if (! _infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "Store(com.elsavex.advoticssalesforce.models.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // QueueModel expects both id and is_start with notNull true. A file whose is_start allowed
        // nulls would fail even if every stored row had a value.
        final HashMap<String, TableInfo.Column> _columnsQueueModel = new HashMap<String, TableInfo.Column>(11);
        _columnsQueueModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQueueModel.put("request", new TableInfo.Column("request", "INTEGER", false, 0, null, 1));
        _columnsQueueModel.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsQueueModel.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsQueueModel.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, 1));
        _columnsQueueModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsQueueModel.put("is_start", new TableInfo.Column("is_start", "INTEGER", true, 0, null, 1));
        _columnsQueueModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsQueueModel.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, 1));
        _columnsQueueModel.put("queue_type", new TableInfo.Column("queue_type", "TEXT", false, 0, null, 1));
        _columnsQueueModel.put("dependant_id", new TableInfo.Column("dependant_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueueModel = new HashSet<TableInfo.Index>(1);
        _indicesQueueModel.add(new TableInfo.Index("index_QueueModel_id", true, Arrays.asList("id")));
        final TableInfo _infoQueueModel = new TableInfo("QueueModel", _columnsQueueModel, _foreignKeysQueueModel, _indicesQueueModel);
        final TableInfo _existingQueueModel = TableInfo.read(_db, "QueueModel");
        if (! _infoQueueModel.equals(_existingQueueModel)) {
          return new RoomOpenHelper.ValidationResult(false, "QueueModel(com.elsavex.advoticssalesforce.models.QueueModel).\n"
                  + " Expected:\n" + _infoQueueModel + "\n"
                  + " Found:\n" + _existingQueueModel);
        }
        // The expected unique index for StoreTypeModel covers channel only. A file indexing
        // channel and sub_channel together would not match.
        final HashMap<String, TableInfo.Column> _columnsStoreTypeModel = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreTypeModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStoreTypeModel.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        _columnsStoreTypeModel.put("sub_channel", new TableInfo.Column("sub_channel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreTypeModel = new HashSet<TableInfo.Index>(1);
        _indicesStoreTypeModel.add(new TableInfo.Index("index_StoreTypeModel_channel", true, Arrays.asList("channel")));
        final TableInfo _infoStoreTypeModel = new TableInfo("StoreTypeModel", _columnsStoreTypeModel, _foreignKeysStoreTypeModel, _indicesStoreTypeModel);
        final TableInfo _existingStoreTypeModel = TableInfo.read(_db, "StoreTypeModel");
        if (! _infoStoreTypeModel.equals(_existingStoreTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreTypeModel(com.elsavex.advoticssalesforce.models.StoreTypeModel).\n"
                  + " Expected:\n" + _infoStoreTypeModel + "\n"
                  + " Found:\n" + _existingStoreTypeModel);
        }
        // DocumentationCategory expects two columns: code as the non-null key and name as
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsDocumentationCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsDocumentationCategory.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsDocumentationCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentationCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentationCategory = new HashSet<TableInfo.Index>(1);
        _indicesDocumentationCategory.add(new TableInfo.Index("index_DocumentationCategory_code", true, Arrays.asList("code")));
        final TableInfo _infoDocumentationCategory = new TableInfo("DocumentationCategory", _columnsDocumentationCategory, _foreignKeysDocumentationCategory, _indicesDocumentationCategory);
        final TableInfo _existingDocumentationCategory = TableInfo.read(_db, "DocumentationCategory");
        if (! _infoDocumentationCategory.equals(_existingDocumentationCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentationCategory(com.elsavex.advoticssalesforce.models.DocumentationCategory).\n"
                  + " Expected:\n" + _infoDocumentationCategory + "\n"
                  + " Found:\n" + _existingDocumentationCategory);
        }
        // InventoryType expects four columns, and only inventoryCode is notNull.
        final HashMap<String, TableInfo.Column> _columnsInventoryType = new HashMap<String, TableInfo.Column>(4);
        _columnsInventoryType.put("inventoryCode", new TableInfo.Column("inventoryCode", "TEXT", true, 1, null, 1));
        _columnsInventoryType.put("inventoryName", new TableInfo.Column("inventoryName", "TEXT", false, 0, null, 1));
        _columnsInventoryType.put("cartonQuantity", new TableInfo.Column("cartonQuantity", "INTEGER", false, 0, null, 1));
        _columnsInventoryType.put("unitQuantity", new TableInfo.Column("unitQuantity", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryType = new HashSet<TableInfo.Index>(1);
        _indicesInventoryType.add(new TableInfo.Index("index_InventoryType_inventoryCode", true, Arrays.asList("inventoryCode")));
        final TableInfo _infoInventoryType = new TableInfo("InventoryType", _columnsInventoryType, _foreignKeysInventoryType, _indicesInventoryType);
        final TableInfo _existingInventoryType = TableInfo.read(_db, "InventoryType");
        if (! _infoInventoryType.equals(_existingInventoryType)) {
          return new RoomOpenHelper.ValidationResult(false, "InventoryType(com.elsavex.advoticssalesforce.models.InventoryType).\n"
                  + " Expected:\n" + _infoInventoryType + "\n"
                  + " Found:\n" + _existingInventoryType);
        }
        // MerchandiseModel expects four columns, and its expected index covers id, not
        // merchandise_code.
        final HashMap<String, TableInfo.Column> _columnsMerchandiseModel = new HashMap<String, TableInfo.Column>(4);
        _columnsMerchandiseModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMerchandiseModel.put("merchandise_code", new TableInfo.Column("merchandise_code", "TEXT", false, 0, null, 1));
        _columnsMerchandiseModel.put("merchandise_name", new TableInfo.Column("merchandise_name", "TEXT", false, 0, null, 1));
        _columnsMerchandiseModel.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchandiseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchandiseModel = new HashSet<TableInfo.Index>(1);
        _indicesMerchandiseModel.add(new TableInfo.Index("index_MerchandiseModel_id", true, Arrays.asList("id")));
        final TableInfo _infoMerchandiseModel = new TableInfo("MerchandiseModel", _columnsMerchandiseModel, _foreignKeysMerchandiseModel, _indicesMerchandiseModel);
        final TableInfo _existingMerchandiseModel = TableInfo.read(_db, "MerchandiseModel");
        if (! _infoMerchandiseModel.equals(_existingMerchandiseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MerchandiseModel(com.elsavex.advoticssalesforce.models.MerchandiseModel).\n"
                  + " Expected:\n" + _infoMerchandiseModel + "\n"
                  + " Found:\n" + _existingMerchandiseModel);
        }
        // BrandModel's id is expected as TEXT with notNull true. A file where id was INTEGER
        // fails, because the declared type is part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsBrandModel = new HashMap<String, TableInfo.Column>(3);
        _columnsBrandModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBrandModel.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, 1));
        _columnsBrandModel.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandModel = new HashSet<TableInfo.Index>(1);
        _indicesBrandModel.add(new TableInfo.Index("index_BrandModel_id", true, Arrays.asList("id")));
        final TableInfo _infoBrandModel = new TableInfo("BrandModel", _columnsBrandModel, _foreignKeysBrandModel, _indicesBrandModel);
        final TableInfo _existingBrandModel = TableInfo.read(_db, "BrandModel");
        if (! _infoBrandModel.equals(_existingBrandModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandModel(com.elsavex.advoticssalesforce.models.BrandModel).\n"
                  + " Expected:\n" + _infoBrandModel + "\n"
                  + " Found:\n" + _existingBrandModel);
        }
        // ProductGroupModel is checked the same way as BrandModel, with product_group_name as its
        // name column.
        final HashMap<String, TableInfo.Column> _columnsProductGroupModel = new HashMap<String, TableInfo.Column>(3);
        _columnsProductGroupModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProductGroupModel.put("product_group_name", new TableInfo.Column("product_group_name", "TEXT", false, 0, null, 1));
        _columnsProductGroupModel.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductGroupModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductGroupModel = new HashSet<TableInfo.Index>(1);
        _indicesProductGroupModel.add(new TableInfo.Index("index_ProductGroupModel_id", true, Arrays.asList("id")));
        final TableInfo _infoProductGroupModel = new TableInfo("ProductGroupModel", _columnsProductGroupModel, _foreignKeysProductGroupModel, _indicesProductGroupModel);
        final TableInfo _existingProductGroupModel = TableInfo.read(_db, "ProductGroupModel");
        if (! _infoProductGroupModel.equals(_existingProductGroupModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductGroupModel(com.elsavex.advoticssalesforce.models.ProductGroupModel).\n"
                  + " Expected:\n" + _infoProductGroupModel + "\n"
                  + " Found:\n" + _existingProductGroupModel);
        }
        // The failure message for TaxSetModel names the entity class under the models.so package,
        // where it lives, unlike most classes checked here.
        final HashMap<String, TableInfo.Column> _columnsTaxSetModel = new HashMap<String, TableInfo.Column>(4);
        _columnsTaxSetModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTaxSetModel.put("tax_name", new TableInfo.Column("tax_name", "TEXT", false, 0, null, 1));
        _columnsTaxSetModel.put("tax_seqs", new TableInfo.Column("tax_seqs", "TEXT", false, 0, null, 1));
        _columnsTaxSetModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxSetModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxSetModel = new HashSet<TableInfo.Index>(1);
        _indicesTaxSetModel.add(new TableInfo.Index("index_TaxSetModel_id", true, Arrays.asList("id")));
        final TableInfo _infoTaxSetModel = new TableInfo("TaxSetModel", _columnsTaxSetModel, _foreignKeysTaxSetModel, _indicesTaxSetModel);
        final TableInfo _existingTaxSetModel = TableInfo.read(_db, "TaxSetModel");
        if (! _infoTaxSetModel.equals(_existingTaxSetModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxSetModel(com.elsavex.advoticssalesforce.models.so.TaxSetModel).\n"
                  + " Expected:\n" + _infoTaxSetModel + "\n"
                  + " Found:\n" + _existingTaxSetModel);
        }
        // DiscountSetModel expects five columns, and for_all_customer is the only non-key column
        // expected notNull.
        final HashMap<String, TableInfo.Column> _columnsDiscountSetModel = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountSetModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDiscountSetModel.put("tax_name", new TableInfo.Column("tax_name", "TEXT", false, 0, null, 1));
        _columnsDiscountSetModel.put("discount_seqs", new TableInfo.Column("discount_seqs", "TEXT", false, 0, null, 1));
        _columnsDiscountSetModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDiscountSetModel.put("for_all_customer", new TableInfo.Column("for_all_customer", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountSetModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountSetModel = new HashSet<TableInfo.Index>(1);
        _indicesDiscountSetModel.add(new TableInfo.Index("index_DiscountSetModel_id", true, Arrays.asList("id")));
        final TableInfo _infoDiscountSetModel = new TableInfo("DiscountSetModel", _columnsDiscountSetModel, _foreignKeysDiscountSetModel, _indicesDiscountSetModel);
        final TableInfo _existingDiscountSetModel = TableInfo.read(_db, "DiscountSetModel");
        if (! _infoDiscountSetModel.equals(_existingDiscountSetModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscountSetModel(com.elsavex.advoticssalesforce.models.so.DiscountSetModel).\n"
                  + " Expected:\n" + _infoDiscountSetModel + "\n"
                  + " Found:\n" + _existingDiscountSetModel);
        }
        // SubDistributorModel's id is expected with notNull false despite AUTOINCREMENT, because
        // its CREATE statement omits NOT NULL. QueueModel's id, by contrast, is expected notNull
        // true.
        final HashMap<String, TableInfo.Column> _columnsSubDistributorModel = new HashMap<String, TableInfo.Column>(3);
        _columnsSubDistributorModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSubDistributorModel.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0, null, 1));
        _columnsSubDistributorModel.put("subdistributor_name", new TableInfo.Column("subdistributor_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubDistributorModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubDistributorModel = new HashSet<TableInfo.Index>(1);
        _indicesSubDistributorModel.add(new TableInfo.Index("index_SubDistributorModel_subdistributor_name", true, Arrays.asList("subdistributor_name")));
        final TableInfo _infoSubDistributorModel = new TableInfo("SubDistributorModel", _columnsSubDistributorModel, _foreignKeysSubDistributorModel, _indicesSubDistributorModel);
        final TableInfo _existingSubDistributorModel = TableInfo.read(_db, "SubDistributorModel");
        if (! _infoSubDistributorModel.equals(_existingSubDistributorModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SubDistributorModel(com.elsavex.advoticssalesforce.models.SubDistributorModel).\n"
                  + " Expected:\n" + _infoSubDistributorModel + "\n"
                  + " Found:\n" + _existingSubDistributorModel);
        }
        // SalesOrder expects twenty-six columns. Adding a column means adding it both to the
        // CREATE statement and to this map, or new files fail validation against their own schema.
        final HashMap<String, TableInfo.Column> _columnsSalesOrder = new HashMap<String, TableInfo.Column>(26);
        _columnsSalesOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSalesOrder.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("visit_id", new TableInfo.Column("visit_id", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("fulfiller_id", new TableInfo.Column("fulfiller_id", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("fulfiller_name", new TableInfo.Column("fulfiller_name", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("order_status_code", new TableInfo.Column("order_status_code", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("order_status_name", new TableInfo.Column("order_status_name", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("sales_order_item_old", new TableInfo.Column("sales_order_item_old", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("order_item_id", new TableInfo.Column("order_item_id", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("first_total_price", new TableInfo.Column("first_total_price", "REAL", false, 0, null, 1));
        _columnsSalesOrder.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", false, 0, null, 1));
        _columnsSalesOrder.put("accumulated_discount_amount", new TableInfo.Column("accumulated_discount_amount", "REAL", false, 0, null, 1));
        _columnsSalesOrder.put("net_total_price", new TableInfo.Column("net_total_price", "REAL", false, 0, null, 1));
        _columnsSalesOrder.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("sales_order_item", new TableInfo.Column("sales_order_item", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("total_discount", new TableInfo.Column("total_discount", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("mobTempId", new TableInfo.Column("mobTempId", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("fulfilledCartonQuantity", new TableInfo.Column("fulfilledCartonQuantity", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("fulfilledUnitQuantity", new TableInfo.Column("fulfilledUnitQuantity", "INTEGER", false, 0, null, 1));
        _columnsSalesOrder.put("tempCreationTime", new TableInfo.Column("tempCreationTime", "TEXT", false, 0, null, 1));
        _columnsSalesOrder.put("offlineAnnotation", new TableInfo.Column("offlineAnnotation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrder = new HashSet<TableInfo.Index>(1);
        _indicesSalesOrder.add(new TableInfo.Index("index_SalesOrder_order_no", true, Arrays.asList("order_no")));
        final TableInfo _infoSalesOrder = new TableInfo("SalesOrder", _columnsSalesOrder, _foreignKeysSalesOrder, _indicesSalesOrder);
        final TableInfo _existingSalesOrder = TableInfo.read(_db, "SalesOrder");
        if (! _infoSalesOrder.equals(_existingSalesOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "SalesOrder(com.elsavex.advoticssalesforce.models.SalesOrder).\n"
                  + " Expected:\n" + _infoSalesOrder + "\n"
                  + " Found:\n" + _existingSalesOrder);
        }
        // StoreOriginCategory expects two columns, keyed by a non-null TEXT id.
        final HashMap<String, TableInfo.Column> _columnsStoreOriginCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsStoreOriginCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStoreOriginCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreOriginCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreOriginCategory = new HashSet<TableInfo.Index>(1);
        _indicesStoreOriginCategory.add(new TableInfo.Index("index_StoreOriginCategory_id", true, Arrays.asList("id")));
        final TableInfo _infoStoreOriginCategory = new TableInfo("StoreOriginCategory", _columnsStoreOriginCategory, _foreignKeysStoreOriginCategory, _indicesStoreOriginCategory);
        final TableInfo _existingStoreOriginCategory = TableInfo.read(_db, "StoreOriginCategory");
        if (! _infoStoreOriginCategory.equals(_existingStoreOriginCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreOriginCategory(com.elsavex.advoticssalesforce.models.StoreOriginCategory).\n"
                  + " Expected:\n" + _infoStoreOriginCategory + "\n"
                  + " Found:\n" + _existingStoreOriginCategory);
        }
        // PaymentDetailNew expects thirty columns, the most of any table, with localId at key
        // position 1 and the unique index on paymentNumber.
        final HashMap<String, TableInfo.Column> _columnsPaymentDetailNew = new HashMap<String, TableInfo.Column>(30);
        _columnsPaymentDetailNew.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsPaymentDetailNew.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("visitId", new TableInfo.Column("visitId", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("loanId", new TableInfo.Column("loanId", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("scheduleSeq", new TableInfo.Column("scheduleSeq", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("paymentNumber", new TableInfo.Column("paymentNumber", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("contractNumber", new TableInfo.Column("contractNumber", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("methodCode", new TableInfo.Column("methodCode", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("methodName", new TableInfo.Column("methodName", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsPaymentDetailNew.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("structImage", new TableInfo.Column("structImage", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("nextAmount", new TableInfo.Column("nextAmount", "REAL", false, 0, null, 1));
        _columnsPaymentDetailNew.put("nextDate", new TableInfo.Column("nextDate", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("nextMethodCode", new TableInfo.Column("nextMethodCode", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("nextMethodName", new TableInfo.Column("nextMethodName", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("nextSubject", new TableInfo.Column("nextSubject", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("nextLocation", new TableInfo.Column("nextLocation", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("collectorName", new TableInfo.Column("collectorName", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("requestToCollector", new TableInfo.Column("requestToCollector", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("generateReport", new TableInfo.Column("generateReport", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("queueStatusCode", new TableInfo.Column("queueStatusCode", "INTEGER", false, 0, null, 1));
        _columnsPaymentDetailNew.put("mobTempId", new TableInfo.Column("mobTempId", "TEXT", false, 0, null, 1));
        _columnsPaymentDetailNew.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentDetailNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentDetailNew = new HashSet<TableInfo.Index>(1);
        _indicesPaymentDetailNew.add(new TableInfo.Index("index_PaymentDetailNew_paymentNumber", true, Arrays.asList("paymentNumber")));
        final TableInfo _infoPaymentDetailNew = new TableInfo("PaymentDetailNew", _columnsPaymentDetailNew, _foreignKeysPaymentDetailNew, _indicesPaymentDetailNew);
        final TableInfo _existingPaymentDetailNew = TableInfo.read(_db, "PaymentDetailNew");
        if (! _infoPaymentDetailNew.equals(_existingPaymentDetailNew)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentDetailNew(com.elsavex.advoticssalesforce.models.PaymentDetailNew).\n"
                  + " Expected:\n" + _infoPaymentDetailNew + "\n"
                  + " Found:\n" + _existingPaymentDetailNew);
        }
        // Patch expects an empty index set, hence capacity 0. A file in which Patch gained any
        // index fails validation.
        final HashMap<String, TableInfo.Column> _columnsPatch = new HashMap<String, TableInfo.Column>(3);
        _columnsPatch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPatch.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
        _columnsPatch.put("patched", new TableInfo.Column("patched", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatch = new TableInfo("Patch", _columnsPatch, _foreignKeysPatch, _indicesPatch);
        final TableInfo _existingPatch = TableInfo.read(_db, "Patch");
        if (! _infoPatch.equals(_existingPatch)) {
          return new RoomOpenHelper.ValidationResult(false, "Patch(com.elsavex.advoticssalesforce.models.Patch).\n"
                  + " Expected:\n" + _infoPatch + "\n"
                  + " Found:\n" + _existingPatch);
        }
        // Popup expects six columns keyed by popup_id, with the unique index on that same column.
        final HashMap<String, TableInfo.Column> _columnsPopup = new HashMap<String, TableInfo.Column>(6);
        _columnsPopup.put("popup_id", new TableInfo.Column("popup_id", "INTEGER", false, 1, null, 1));
        _columnsPopup.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, 1));
        _columnsPopup.put("condition_code", new TableInfo.Column("condition_code", "TEXT", false, 0, null, 1));
        _columnsPopup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPopup.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, 1));
        _columnsPopup.put("attribute_list", new TableInfo.Column("attribute_list", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopup = new HashSet<TableInfo.Index>(1);
        _indicesPopup.add(new TableInfo.Index("index_Popup_popup_id", true, Arrays.asList("popup_id")));
        final TableInfo _infoPopup = new TableInfo("Popup", _columnsPopup, _foreignKeysPopup, _indicesPopup);
        final TableInfo _existingPopup = TableInfo.read(_db, "Popup");
        if (! _infoPopup.equals(_existingPopup)) {
          return new RoomOpenHelper.ValidationResult(false, "Popup(com.elsavex.advoticssalesforce.models.Popup).\n"
                  + " Expected:\n" + _infoPopup + "\n"
                  + " Found:\n" + _existingPopup);
        }
        // ProductIdentificationCategory expects two columns, with productIdentificationCode as the
        // non-null key and a unique index on it.
        final HashMap<String, TableInfo.Column> _columnsProductIdentificationCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsProductIdentificationCategory.put("productIdentificationCode", new TableInfo.Column("productIdentificationCode", "TEXT", true, 1, null, 1));
        _columnsProductIdentificationCategory.put("productIdentificationName", new TableInfo.Column("productIdentificationName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductIdentificationCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductIdentificationCategory = new HashSet<TableInfo.Index>(1);
        _indicesProductIdentificationCategory.add(new TableInfo.Index("index_ProductIdentificationCategory_productIdentificationCode", true, Arrays.asList("productIdentificationCode")));
        final TableInfo _infoProductIdentificationCategory = new TableInfo("ProductIdentificationCategory", _columnsProductIdentificationCategory, _foreignKeysProductIdentificationCategory, _indicesProductIdentificationCategory);
        final TableInfo _existingProductIdentificationCategory = TableInfo.read(_db, "ProductIdentificationCategory");
        if (! _infoProductIdentificationCategory.equals(_existingProductIdentificationCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductIdentificationCategory(com.elsavex.advoticssalesforce.models.ProductIdentificationCategory).\n"
                  + " Expected:\n" + _infoProductIdentificationCategory + "\n"
                  + " Found:\n" + _existingProductIdentificationCategory);
        }
        // PlanogramType is checked like the other code tables: a non-null TEXT key plus a unique
        // index on that key.
        final HashMap<String, TableInfo.Column> _columnsPlanogramType = new HashMap<String, TableInfo.Column>(2);
        _columnsPlanogramType.put("shelfPlacementDataTypeCode", new TableInfo.Column("shelfPlacementDataTypeCode", "TEXT", true, 1, null, 1));
        _columnsPlanogramType.put("shelfPlacementDataTypeName", new TableInfo.Column("shelfPlacementDataTypeName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanogramType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanogramType = new HashSet<TableInfo.Index>(1);
        _indicesPlanogramType.add(new TableInfo.Index("index_PlanogramType_shelfPlacementDataTypeCode", true, Arrays.asList("shelfPlacementDataTypeCode")));
        final TableInfo _infoPlanogramType = new TableInfo("PlanogramType", _columnsPlanogramType, _foreignKeysPlanogramType, _indicesPlanogramType);
        final TableInfo _existingPlanogramType = TableInfo.read(_db, "PlanogramType");
        if (! _infoPlanogramType.equals(_existingPlanogramType)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanogramType(com.elsavex.advoticssalesforce.models.PlanogramType).\n"
                  + " Expected:\n" + _infoPlanogramType + "\n"
                  + " Found:\n" + _existingPlanogramType);
        }
        // UnitCategory expects shelfPlacementUnitCode as its non-null key and
        // shelfPlacementUnitName as nullable.
        final HashMap<String, TableInfo.Column> _columnsUnitCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitCategory.put("shelfPlacementUnitCode", new TableInfo.Column("shelfPlacementUnitCode", "TEXT", true, 1, null, 1));
        _columnsUnitCategory.put("shelfPlacementUnitName", new TableInfo.Column("shelfPlacementUnitName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitCategory = new HashSet<TableInfo.Index>(1);
        _indicesUnitCategory.add(new TableInfo.Index("index_UnitCategory_shelfPlacementUnitCode", true, Arrays.asList("shelfPlacementUnitCode")));
        final TableInfo _infoUnitCategory = new TableInfo("UnitCategory", _columnsUnitCategory, _foreignKeysUnitCategory, _indicesUnitCategory);
        final TableInfo _existingUnitCategory = TableInfo.read(_db, "UnitCategory");
        if (! _infoUnitCategory.equals(_existingUnitCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitCategory(com.elsavex.advoticssalesforce.models.UnitCategory).\n"
                  + " Expected:\n" + _infoUnitCategory + "\n"
                  + " Found:\n" + _existingUnitCategory);
        }
        // InProgressPosModel's created_at is expected as INTEGER. A file holding it as TEXT fails
        // here.
        final HashMap<String, TableInfo.Column> _columnsInProgressPosModel = new HashMap<String, TableInfo.Column>(7);
        _columnsInProgressPosModel.put("pos_id", new TableInfo.Column("pos_id", "INTEGER", false, 1, null, 1));
        _columnsInProgressPosModel.put("pos_number", new TableInfo.Column("pos_number", "TEXT", false, 0, null, 1));
        _columnsInProgressPosModel.put("sales_channel", new TableInfo.Column("sales_channel", "TEXT", false, 0, null, 1));
        _columnsInProgressPosModel.put("sales_channel_ref", new TableInfo.Column("sales_channel_ref", "TEXT", false, 0, null, 1));
        _columnsInProgressPosModel.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        _columnsInProgressPosModel.put("customer_data", new TableInfo.Column("customer_data", "TEXT", false, 0, null, 1));
        _columnsInProgressPosModel.put("list_product", new TableInfo.Column("list_product", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInProgressPosModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInProgressPosModel = new HashSet<TableInfo.Index>(1);
        _indicesInProgressPosModel.add(new TableInfo.Index("index_InProgressPosModel_pos_number", true, Arrays.asList("pos_number")));
        final TableInfo _infoInProgressPosModel = new TableInfo("InProgressPosModel", _columnsInProgressPosModel, _foreignKeysInProgressPosModel, _indicesInProgressPosModel);
        final TableInfo _existingInProgressPosModel = TableInfo.read(_db, "InProgressPosModel");
        if (! _infoInProgressPosModel.equals(_existingInProgressPosModel)) {
          return new RoomOpenHelper.ValidationResult(false, "InProgressPosModel(com.elsavex.advoticssalesforce.models.pos.InProgressPosModel).\n"
                  + " Expected:\n" + _infoInProgressPosModel + "\n"
                  + " Found:\n" + _existingInProgressPosModel);
        }
        // apiUri is expected notNull true with key position 0: it is required but not part of the
        // key. The expected index lists apiUri, responseStatusCode and clientId in that order, and
        // the order is part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsCustomResponseMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsCustomResponseMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCustomResponseMessage.put("apiUri", new TableInfo.Column("apiUri", "TEXT", true, 0, null, 1));
        _columnsCustomResponseMessage.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1));
        _columnsCustomResponseMessage.put("responseStatusCode", new TableInfo.Column("responseStatusCode", "INTEGER", false, 0, null, 1));
        _columnsCustomResponseMessage.put("apiUriDescription", new TableInfo.Column("apiUriDescription", "TEXT", false, 0, null, 1));
        _columnsCustomResponseMessage.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomResponseMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomResponseMessage = new HashSet<TableInfo.Index>(1);
        _indicesCustomResponseMessage.add(new TableInfo.Index("index_CustomResponseMessage_apiUri_responseStatusCode_clientId", true, Arrays.asList("apiUri", "responseStatusCode", "clientId")));
        final TableInfo _infoCustomResponseMessage = new TableInfo("CustomResponseMessage", _columnsCustomResponseMessage, _foreignKeysCustomResponseMessage, _indicesCustomResponseMessage);
        final TableInfo _existingCustomResponseMessage = TableInfo.read(_db, "CustomResponseMessage");
        if (! _infoCustomResponseMessage.equals(_existingCustomResponseMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomResponseMessage(com.elsavex.advoticssalesforce.models.so.CustomResponseMessage).\n"
                  + " Expected:\n" + _infoCustomResponseMessage + "\n"
                  + " Found:\n" + _existingCustomResponseMessage);
        }
        // CatalogueProduct expects eleven columns with the unique index on productCode.
        final HashMap<String, TableInfo.Column> _columnsCatalogueProduct = new HashMap<String, TableInfo.Column>(11);
        _columnsCatalogueProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCatalogueProduct.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
        _columnsCatalogueProduct.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsCatalogueProduct.put("productGroupId", new TableInfo.Column("productGroupId", "INTEGER", false, 0, null, 1));
        _columnsCatalogueProduct.put("productGroupName", new TableInfo.Column("productGroupName", "TEXT", false, 0, null, 1));
        _columnsCatalogueProduct.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, 1));
        _columnsCatalogueProduct.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsCatalogueProduct.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsCatalogueProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsCatalogueProduct.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsCatalogueProduct.put("lokiIndex", new TableInfo.Column("lokiIndex", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueProduct = new HashSet<TableInfo.Index>(1);
        _indicesCatalogueProduct.add(new TableInfo.Index("index_CatalogueProduct_productCode", true, Arrays.asList("productCode")));
        final TableInfo _infoCatalogueProduct = new TableInfo("CatalogueProduct", _columnsCatalogueProduct, _foreignKeysCatalogueProduct, _indicesCatalogueProduct);
        final TableInfo _existingCatalogueProduct = TableInfo.read(_db, "CatalogueProduct");
        if (! _infoCatalogueProduct.equals(_existingCatalogueProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueProduct(com.elsavex.advoticssalesforce.models.CatalogueProduct).\n"
                  + " Expected:\n" + _infoCatalogueProduct + "\n"
                  + " Found:\n" + _existingCatalogueProduct);
        }
        // The composite index for CatalogueProductAttribute must list productCode, attributeKey
        // and attributeValue in exactly this order.
        final HashMap<String, TableInfo.Column> _columnsCatalogueProductAttribute = new HashMap<String, TableInfo.Column>(4);
        _columnsCatalogueProductAttribute.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCatalogueProductAttribute.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
        _columnsCatalogueProductAttribute.put("attributeKey", new TableInfo.Column("attributeKey", "TEXT", false, 0, null, 1));
        _columnsCatalogueProductAttribute.put("attributeValue", new TableInfo.Column("attributeValue", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueProductAttribute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueProductAttribute = new HashSet<TableInfo.Index>(1);
        _indicesCatalogueProductAttribute.add(new TableInfo.Index("index_CatalogueProductAttribute_productCode_attributeKey_attributeValue", true, Arrays.asList("productCode", "attributeKey", "attributeValue")));
        final TableInfo _infoCatalogueProductAttribute = new TableInfo("CatalogueProductAttribute", _columnsCatalogueProductAttribute, _foreignKeysCatalogueProductAttribute, _indicesCatalogueProductAttribute);
        final TableInfo _existingCatalogueProductAttribute = TableInfo.read(_db, "CatalogueProductAttribute");
        if (! _infoCatalogueProductAttribute.equals(_existingCatalogueProductAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueProductAttribute(com.elsavex.advoticssalesforce.models.CatalogueProductAttribute).\n"
                  + " Expected:\n" + _infoCatalogueProductAttribute + "\n"
                  + " Found:\n" + _existingCatalogueProductAttribute);
        }
        // stock_product_code is expected notNull true even though it is not part of the key, which
        // is stock_id.
        final HashMap<String, TableInfo.Column> _columnsStockOnHand = new HashMap<String, TableInfo.Column>(13);
        _columnsStockOnHand.put("stock_id", new TableInfo.Column("stock_id", "INTEGER", false, 1, null, 1));
        _columnsStockOnHand.put("stock_product_code", new TableInfo.Column("stock_product_code", "TEXT", true, 0, null, 1));
        _columnsStockOnHand.put("stock_product_status", new TableInfo.Column("stock_product_status", "TEXT", false, 0, null, 1));
        _columnsStockOnHand.put("stock_batch_seq", new TableInfo.Column("stock_batch_seq", "INTEGER", false, 0, null, 1));
        _columnsStockOnHand.put("stock_batch_name", new TableInfo.Column("stock_batch_name", "TEXT", false, 0, null, 1));
        _columnsStockOnHand.put("stock_batch_status", new TableInfo.Column("stock_batch_status", "TEXT", false, 0, null, 1));
        _columnsStockOnHand.put("stock_product_expired_time", new TableInfo.Column("stock_product_expired_time", "TEXT", false, 0, null, 1));
        _columnsStockOnHand.put("stock_available_quantity", new TableInfo.Column("stock_available_quantity", "REAL", false, 0, null, 1));
        _columnsStockOnHand.put("stock_booked_quantity", new TableInfo.Column("stock_booked_quantity", "REAL", false, 0, null, 1));
        _columnsStockOnHand.put("stock_adjustment_quantity", new TableInfo.Column("stock_adjustment_quantity", "REAL", false, 0, null, 1));
        _columnsStockOnHand.put("stock_adjustment_seq", new TableInfo.Column("stock_adjustment_seq", "INTEGER", false, 0, null, 1));
        _columnsStockOnHand.put("stock_client_id", new TableInfo.Column("stock_client_id", "INTEGER", false, 0, null, 1));
        _columnsStockOnHand.put("stock_loki_index", new TableInfo.Column("stock_loki_index", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockOnHand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockOnHand = new HashSet<TableInfo.Index>(1);
        _indicesStockOnHand.add(new TableInfo.Index("index_StockOnHand_stock_product_code", true, Arrays.asList("stock_product_code")));
        final TableInfo _infoStockOnHand = new TableInfo("StockOnHand", _columnsStockOnHand, _foreignKeysStockOnHand, _indicesStockOnHand);
        final TableInfo _existingStockOnHand = TableInfo.read(_db, "StockOnHand");
        if (! _infoStockOnHand.equals(_existingStockOnHand)) {
          return new RoomOpenHelper.ValidationResult(false, "StockOnHand(com.elsavex.advoticssalesforce.models.StockOnHand).\n"
                  + " Expected:\n" + _infoStockOnHand + "\n"
                  + " Found:\n" + _existingStockOnHand);
        }
        // LastSubmissionMarketInfo's store_id is expected both as the key column and as the sole
        // column of a unique index.
        final HashMap<String, TableInfo.Column> _columnsLastSubmissionMarketInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsLastSubmissionMarketInfo.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 1, null, 1));
        _columnsLastSubmissionMarketInfo.put("visit_id", new TableInfo.Column("visit_id", "INTEGER", false, 0, null, 1));
        _columnsLastSubmissionMarketInfo.put("creation_time", new TableInfo.Column("creation_time", "TEXT", false, 0, null, 1));
        _columnsLastSubmissionMarketInfo.put("market_info_id", new TableInfo.Column("market_info_id", "TEXT", false, 0, null, 1));
        _columnsLastSubmissionMarketInfo.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSubmissionMarketInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSubmissionMarketInfo = new HashSet<TableInfo.Index>(1);
        _indicesLastSubmissionMarketInfo.add(new TableInfo.Index("index_LastSubmissionMarketInfo_store_id", true, Arrays.asList("store_id")));
        final TableInfo _infoLastSubmissionMarketInfo = new TableInfo("LastSubmissionMarketInfo", _columnsLastSubmissionMarketInfo, _foreignKeysLastSubmissionMarketInfo, _indicesLastSubmissionMarketInfo);
        final TableInfo _existingLastSubmissionMarketInfo = TableInfo.read(_db, "LastSubmissionMarketInfo");
        if (! _infoLastSubmissionMarketInfo.equals(_existingLastSubmissionMarketInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LastSubmissionMarketInfo(com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo).\n"
                  + " Expected:\n" + _infoLastSubmissionMarketInfo + "\n"
                  + " Found:\n" + _existingLastSubmissionMarketInfo);
        }
        // UnfinishedSalesOrder expects thirteen columns keyed by id, with the unique index on
        // order_no.
        final HashMap<String, TableInfo.Column> _columnsUnfinishedSalesOrder = new HashMap<String, TableInfo.Column>(13);
        _columnsUnfinishedSalesOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUnfinishedSalesOrder.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("visit_id", new TableInfo.Column("visit_id", "INTEGER", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("first_total_price", new TableInfo.Column("first_total_price", "REAL", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("accumulated_discount_amount", new TableInfo.Column("accumulated_discount_amount", "REAL", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("net_total_price", new TableInfo.Column("net_total_price", "REAL", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("total_discount", new TableInfo.Column("total_discount", "TEXT", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, 1));
        _columnsUnfinishedSalesOrder.put("sales_order_item", new TableInfo.Column("sales_order_item", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnfinishedSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnfinishedSalesOrder = new HashSet<TableInfo.Index>(1);
        _indicesUnfinishedSalesOrder.add(new TableInfo.Index("index_UnfinishedSalesOrder_order_no", true, Arrays.asList("order_no")));
        final TableInfo _infoUnfinishedSalesOrder = new TableInfo("UnfinishedSalesOrder", _columnsUnfinishedSalesOrder, _foreignKeysUnfinishedSalesOrder, _indicesUnfinishedSalesOrder);
        final TableInfo _existingUnfinishedSalesOrder = TableInfo.read(_db, "UnfinishedSalesOrder");
        if (! _infoUnfinishedSalesOrder.equals(_existingUnfinishedSalesOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "UnfinishedSalesOrder(com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder).\n"
                  + " Expected:\n" + _infoUnfinishedSalesOrder + "\n"
                  + " Found:\n" + _existingUnfinishedSalesOrder);
        }
        // Assignment expects is_read as its only notNull column.
        final HashMap<String, TableInfo.Column> _columnsAssignment = new HashMap<String, TableInfo.Column>(10);
        _columnsAssignment.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 1, null, 1));
        _columnsAssignment.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("task_type", new TableInfo.Column("task_type", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("task_type_ref_id", new TableInfo.Column("task_type_ref_id", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("body_text", new TableInfo.Column("body_text", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("notification_time", new TableInfo.Column("notification_time", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("task_status", new TableInfo.Column("task_status", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("action_result", new TableInfo.Column("action_result", "TEXT", false, 0, null, 1));
        _columnsAssignment.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignment = new HashSet<TableInfo.Index>(1);
        _indicesAssignment.add(new TableInfo.Index("index_Assignment_task_id", true, Arrays.asList("task_id")));
        final TableInfo _infoAssignment = new TableInfo("Assignment", _columnsAssignment, _foreignKeysAssignment, _indicesAssignment);
        final TableInfo _existingAssignment = TableInfo.read(_db, "Assignment");
        if (! _infoAssignment.equals(_existingAssignment)) {
          return new RoomOpenHelper.ValidationResult(false, "Assignment(com.elsavex.advoticssalesforce.models.Assignment).\n"
                  + " Expected:\n" + _infoAssignment + "\n"
                  + " Found:\n" + _existingAssignment);
        }
        // SalesOrderPredefinedAttributes expects is_required with notNull true, while min_value
        // and max_value are nullable.
        final HashMap<String, TableInfo.Column> _columnsSalesOrderPredefinedAttributes = new HashMap<String, TableInfo.Column>(8);
        _columnsSalesOrderPredefinedAttributes.put("attribute_id", new TableInfo.Column("attribute_id", "INTEGER", false, 1, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("attribute_key", new TableInfo.Column("attribute_key", "TEXT", false, 0, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("attribute_type", new TableInfo.Column("attribute_type", "TEXT", false, 0, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("min_value", new TableInfo.Column("min_value", "INTEGER", false, 0, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("max_value", new TableInfo.Column("max_value", "INTEGER", false, 0, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("is_required", new TableInfo.Column("is_required", "INTEGER", true, 0, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("last_submission_value", new TableInfo.Column("last_submission_value", "INTEGER", false, 0, null, 1));
        _columnsSalesOrderPredefinedAttributes.put("last_submission_product_code", new TableInfo.Column("last_submission_product_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrderPredefinedAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrderPredefinedAttributes = new HashSet<TableInfo.Index>(1);
        _indicesSalesOrderPredefinedAttributes.add(new TableInfo.Index("index_SalesOrderPredefinedAttributes_attribute_id", true, Arrays.asList("attribute_id")));
        final TableInfo _infoSalesOrderPredefinedAttributes = new TableInfo("SalesOrderPredefinedAttributes", _columnsSalesOrderPredefinedAttributes, _foreignKeysSalesOrderPredefinedAttributes, _indicesSalesOrderPredefinedAttributes);
        final TableInfo _existingSalesOrderPredefinedAttributes = TableInfo.read(_db, "SalesOrderPredefinedAttributes");
        if (! _infoSalesOrderPredefinedAttributes.equals(_existingSalesOrderPredefinedAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "SalesOrderPredefinedAttributes(com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes).\n"
                  + " Expected:\n" + _infoSalesOrderPredefinedAttributes + "\n"
                  + " Found:\n" + _existingSalesOrderPredefinedAttributes);
        }
        // SubmittedPlanogram is the last table checked and expects four columns.
        final HashMap<String, TableInfo.Column> _columnsSubmittedPlanogram = new HashMap<String, TableInfo.Column>(4);
        _columnsSubmittedPlanogram.put("submitted_planogram_id", new TableInfo.Column("submitted_planogram_id", "INTEGER", false, 1, null, 1));
        _columnsSubmittedPlanogram.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, 1));
        _columnsSubmittedPlanogram.put("planogram_data", new TableInfo.Column("planogram_data", "TEXT", false, 0, null, 1));
        _columnsSubmittedPlanogram.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmittedPlanogram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmittedPlanogram = new HashSet<TableInfo.Index>(1);
        _indicesSubmittedPlanogram.add(new TableInfo.Index("index_SubmittedPlanogram_submitted_planogram_id", true, Arrays.asList("submitted_planogram_id")));
        final TableInfo _infoSubmittedPlanogram = new TableInfo("SubmittedPlanogram", _columnsSubmittedPlanogram, _foreignKeysSubmittedPlanogram, _indicesSubmittedPlanogram);
        final TableInfo _existingSubmittedPlanogram = TableInfo.read(_db, "SubmittedPlanogram");
        if (! _infoSubmittedPlanogram.equals(_existingSubmittedPlanogram)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmittedPlanogram(com.elsavex.advoticssalesforce.models.SubmittedPlanogram).\n"
                  + " Expected:\n" + _infoSubmittedPlanogram + "\n"
                  + " Found:\n" + _existingSubmittedPlanogram);
        }
        // Reached only when all thirty-three tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c881c05184769fed1d0f9e44a25cf16", "236b3d1dbf19dcac7815b23e67747861");
    // Only the context, name and callback are set. By the SupportSQLiteOpenHelper contract, a null
    // configuration.name gives an in-memory database whose contents are lost on close.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so this class never picks the SQLite
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers when any of these tables change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so there are no shadow tables to map to content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view needs mapping to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list must match createAllTables. A table left out here would be created and
    // cleared as usual, yet its changes would never reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","ProductCompetitor","ProductCompetitorBrand","Route","Store","QueueModel","StoreTypeModel","DocumentationCategory","InventoryType","MerchandiseModel","BrandModel","ProductGroupModel","TaxSetModel","DiscountSetModel","SubDistributorModel","SalesOrder","StoreOriginCategory","PaymentDetailNew","Patch","Popup","ProductIdentificationCategory","PlanogramType","UnitCategory","InProgressPosModel","CustomResponseMessage","CatalogueProduct","CatalogueProductAttribute","StockOnHand","LastSubmissionMarketInfo","UnfinishedSalesOrder","Assignment","SalesOrderPredefinedAttributes","SubmittedPlanogram");
  }

  /**
   * Deletes every row from all thirty-three tables but keeps their definitions and
   * room_master_table, so the file still passes onValidateSchema afterwards.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes and the VACUUM below may take long.
    super.assertNotMainThread();
    // Takes the writable connection, which is needed for DELETE and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all deletes in one transaction, so a failure part-way rolls back and no table is
      // left half cleared.
      super.beginTransaction();
      // The order of the deletes does not matter, since no foreign keys link these tables. In
      // AUTOINCREMENT tables such as QueueModel the id counter survives: if the highest id ever
      // used was 57, the next insert gets 58. A rowid-alias table such as Product restarts at 1.
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `ProductCompetitor`");
      _db.execSQL("DELETE FROM `ProductCompetitorBrand`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `Store`");
      _db.execSQL("DELETE FROM `QueueModel`");
      _db.execSQL("DELETE FROM `StoreTypeModel`");
      _db.execSQL("DELETE FROM `DocumentationCategory`");
      _db.execSQL("DELETE FROM `InventoryType`");
      _db.execSQL("DELETE FROM `MerchandiseModel`");
      _db.execSQL("DELETE FROM `BrandModel`");
      _db.execSQL("DELETE FROM `ProductGroupModel`");
      _db.execSQL("DELETE FROM `TaxSetModel`");
      _db.execSQL("DELETE FROM `DiscountSetModel`");
      _db.execSQL("DELETE FROM `SubDistributorModel`");
      _db.execSQL("DELETE FROM `SalesOrder`");
      _db.execSQL("DELETE FROM `StoreOriginCategory`");
      _db.execSQL("DELETE FROM `PaymentDetailNew`");
      _db.execSQL("DELETE FROM `Patch`");
      _db.execSQL("DELETE FROM `Popup`");
      _db.execSQL("DELETE FROM `ProductIdentificationCategory`");
      _db.execSQL("DELETE FROM `PlanogramType`");
      _db.execSQL("DELETE FROM `UnitCategory`");
      _db.execSQL("DELETE FROM `InProgressPosModel`");
      _db.execSQL("DELETE FROM `CustomResponseMessage`");
      _db.execSQL("DELETE FROM `CatalogueProduct`");
      _db.execSQL("DELETE FROM `CatalogueProductAttribute`");
      _db.execSQL("DELETE FROM `StockOnHand`");
      _db.execSQL("DELETE FROM `LastSubmissionMarketInfo`");
      _db.execSQL("DELETE FROM `UnfinishedSalesOrder`");
      _db.execSQL("DELETE FROM `Assignment`");
      _db.execSQL("DELETE FROM `SalesOrderPredefinedAttributes`");
      _db.execSQL("DELETE FROM `SubmittedPlanogram`");
      // Marks success only after all thirty-three deletes. If any of them throws, this line is
      // skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally, so the transaction ends whether the deletes succeeded or threw.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file. The cursor is
      // closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, the connection is still in one, so compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space the deletes freed.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the merchandise DAO, creating it on the first call with double-checked locking. Later
   * calls return the same instance. Every getter below follows this pattern with its own field.
   */
  @Override
  public MerchandiseDao getMerchandiseDao() {
    // Fast path: once the field is set, the volatile read returns it without taking the lock.
    if (_merchandiseDao != null) {
      return _merchandiseDao;
    } else {
      // Locks on the database object itself. Every getter uses this same lock, so first calls for
      // different DAOs on different threads briefly wait for each other.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have created the DAO between
        // the first check and acquiring the lock. Without it, two instances could be built and
        // callers could end up holding different ones.
        if(_merchandiseDao == null) {
          // The new DAO receives this database object. The volatile assignment publishes it, fully
          // constructed, to threads taking the fast path.
          _merchandiseDao = new MerchandiseDao_Impl(this);
        }
        return _merchandiseDao;
      }
    }
  }

  /**
   * Same lazy pattern for the documentation category DAO. At most one instance is built per
   * database object.
   */
  @Override
  public DocumentationCategoryDao getDocumentationCategoryDao() {
    if (_documentationCategoryDao != null) {
      return _documentationCategoryDao;
    } else {
      synchronized(this) {
        if(_documentationCategoryDao == null) {
          _documentationCategoryDao = new DocumentationCategoryDao_Impl(this);
        }
        return _documentationCategoryDao;
      }
    }
  }

  /**
   * The inventory type DAO is created only on first demand, so code that never asks for it never
   * constructs it.
   */
  @Override
  public InventoryTypeDao getInventoryTypeDao() {
    if (_inventoryTypeDao != null) {
      return _inventoryTypeDao;
    } else {
      synchronized(this) {
        if(_inventoryTypeDao == null) {
          _inventoryTypeDao = new InventoryTypeDao_Impl(this);
        }
        return _inventoryTypeDao;
      }
    }
  }

  /**
   * The queue DAO is built under the shared lock on first use and afterwards returned without
   * locking.
   */
  @Override
  public QueueDao getQueueDao() {
    if (_queueDao != null) {
      return _queueDao;
    } else {
      synchronized(this) {
        if(_queueDao == null) {
          _queueDao = new QueueDao_Impl(this);
        }
        return _queueDao;
      }
    }
  }

  /**
   * After the first call, the route DAO returned is always the same object, so callers may keep
   * and reuse it.
   */
  @Override
  public RouteDao getRouteDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  /**
   * The store DAO is created once, and racing first callers both receive whichever instance was
   * stored inside the lock.
   */
  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  /**
   * Lazily builds the product group DAO with this database as its argument, then caches it in its
   * volatile field.
   */
  @Override
  public ProductGroupDao getProductGroupDao() {
    if (_productGroupDao != null) {
      return _productGroupDao;
    } else {
      synchronized(this) {
        if(_productGroupDao == null) {
          _productGroupDao = new ProductGroupDao_Impl(this);
        }
        return _productGroupDao;
      }
    }
  }

  /**
   * The product DAO follows the same check, lock, recheck and assign sequence as
   * getMerchandiseDao.
   */
  @Override
  public ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Returns the cached competitor-product DAO, or builds it under the lock when the field is still
   * null.
   */
  @Override
  public ProductCompetitorDao getProductCompetitorDao() {
    if (_productCompetitorDao != null) {
      return _productCompetitorDao;
    } else {
      synchronized(this) {
        if(_productCompetitorDao == null) {
          _productCompetitorDao = new ProductCompetitorDao_Impl(this);
        }
        return _productCompetitorDao;
      }
    }
  }

  /**
   * The brand DAO is constructed on the first call only. Nothing in this class clears the field
   * afterwards.
   */
  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Same double-checked creation for the competitor brand DAO, keyed on its own field.
   */
  @Override
  public ProductCompetitorBrandDao getProductCompetitorBrandDao() {
    if (_productCompetitorBrandDao != null) {
      return _productCompetitorBrandDao;
    } else {
      synchronized(this) {
        if(_productCompetitorBrandDao == null) {
          _productCompetitorBrandDao = new ProductCompetitorBrandDao_Impl(this);
        }
        return _productCompetitorBrandDao;
      }
    }
  }

  /**
   * The store type DAO is built once. Later calls take the unlocked fast path.
   */
  @Override
  public StoreTypeDao getStoreTypeDao() {
    if (_storeTypeDao != null) {
      return _storeTypeDao;
    } else {
      synchronized(this) {
        if(_storeTypeDao == null) {
          _storeTypeDao = new StoreTypeDao_Impl(this);
        }
        return _storeTypeDao;
      }
    }
  }

  /**
   * Lazily creates the tax set DAO. The recheck inside the lock keeps a second instance from
   * replacing the first.
   */
  @Override
  public TaxSetDao getTaxSetDao() {
    if (_taxSetDao != null) {
      return _taxSetDao;
    } else {
      synchronized(this) {
        if(_taxSetDao == null) {
          _taxSetDao = new TaxSetDao_Impl(this);
        }
        return _taxSetDao;
      }
    }
  }

  /**
   * The discount set DAO is created on first request and then reused for every later call.
   */
  @Override
  public DiscountSetDao getDiscountSetDao() {
    if (_discountSetDao != null) {
      return _discountSetDao;
    } else {
      synchronized(this) {
        if(_discountSetDao == null) {
          _discountSetDao = new DiscountSetDao_Impl(this);
        }
        return _discountSetDao;
      }
    }
  }

  /**
   * Returns the single sales order DAO for this database, creating it under the shared lock if
   * needed.
   */
  @Override
  public SalesOrderDao getSalesOrderDao() {
    if (_salesOrderDao != null) {
      return _salesOrderDao;
    } else {
      synchronized(this) {
        if(_salesOrderDao == null) {
          _salesOrderDao = new SalesOrderDao_Impl(this);
        }
        return _salesOrderDao;
      }
    }
  }

  /**
   * The sub-distributor DAO follows the same lazy, thread-safe creation as the other getters.
   */
  @Override
  public SubDistributorDao getSubDistributorDao() {
    if (_subDistributorDao != null) {
      return _subDistributorDao;
    } else {
      synchronized(this) {
        if(_subDistributorDao == null) {
          _subDistributorDao = new SubDistributorDao_Impl(this);
        }
        return _subDistributorDao;
      }
    }
  }

  /**
   * Builds the store origin category DAO on first use. Concurrent first callers receive the same
   * instance.
   */
  @Override
  public StoreOriginCategoryDao getStoreOriginCategoryDao() {
    if (_storeOriginCategoryDao != null) {
      return _storeOriginCategoryDao;
    } else {
      synchronized(this) {
        if(_storeOriginCategoryDao == null) {
          _storeOriginCategoryDao = new StoreOriginCategoryDao_Impl(this);
        }
        return _storeOriginCategoryDao;
      }
    }
  }

  /**
   * The payment DAO is constructed once with this database and then served from the volatile
   * field.
   */
  @Override
  public PaymentDao getPaymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * The popup DAO is created lazily. The lock is taken only while the field is still null.
   */
  @Override
  public PopupDao getPopupDao() {
    if (_popupDao != null) {
      return _popupDao;
    } else {
      synchronized(this) {
        if(_popupDao == null) {
          _popupDao = new PopupDao_Impl(this);
        }
        return _popupDao;
      }
    }
  }

  /**
   * Same pattern for the product identification category DAO: one instance per database object.
   */
  @Override
  public ProductIdentificationCategoryDao getProductIdentificationCategoryDao() {
    if (_productIdentificationCategoryDao != null) {
      return _productIdentificationCategoryDao;
    } else {
      synchronized(this) {
        if(_productIdentificationCategoryDao == null) {
          _productIdentificationCategoryDao = new ProductIdentificationCategoryDao_Impl(this);
        }
        return _productIdentificationCategoryDao;
      }
    }
  }

  /**
   * Returns the planogram type DAO, building it the first time under the database-wide lock.
   */
  @Override
  public PlanogramTypeDao getPlanogramTypeDao() {
    if (_planogramTypeDao != null) {
      return _planogramTypeDao;
    } else {
      synchronized(this) {
        if(_planogramTypeDao == null) {
          _planogramTypeDao = new PlanogramTypeDao_Impl(this);
        }
        return _planogramTypeDao;
      }
    }
  }

  /**
   * The unit category DAO is cached after its first construction and never rebuilt in this class.
   */
  @Override
  public UnitCategoryDao getUnitCategoryDao() {
    if (_unitCategoryDao != null) {
      return _unitCategoryDao;
    } else {
      synchronized(this) {
        if(_unitCategoryDao == null) {
          _unitCategoryDao = new UnitCategoryDao_Impl(this);
        }
        return _unitCategoryDao;
      }
    }
  }

  /**
   * The planogram all-brand DAO is created on demand like the others, with this database passed to
   * its constructor.
   */
  @Override
  public PlanogramAllBrandDao getPlanogramAllBrandDao() {
    if (_planogramAllBrandDao != null) {
      return _planogramAllBrandDao;
    } else {
      synchronized(this) {
        if(_planogramAllBrandDao == null) {
          _planogramAllBrandDao = new PlanogramAllBrandDao_Impl(this);
        }
        return _planogramAllBrandDao;
      }
    }
  }

  /**
   * Lazily builds the in-progress POS DAO. Later calls skip locking entirely.
   */
  @Override
  public InProgressPosDao getInProgressPosDao() {
    if (_inProgressPosDao != null) {
      return _inProgressPosDao;
    } else {
      synchronized(this) {
        if(_inProgressPosDao == null) {
          _inProgressPosDao = new InProgressPosDao_Impl(this);
        }
        return _inProgressPosDao;
      }
    }
  }

  /**
   * The custom response message DAO is constructed once. The inner null check guards against a
   * concurrent first call.
   */
  @Override
  public CustomResponseMessageDao getCustomResponseMessageDao() {
    if (_customResponseMessageDao != null) {
      return _customResponseMessageDao;
    } else {
      synchronized(this) {
        if(_customResponseMessageDao == null) {
          _customResponseMessageDao = new CustomResponseMessageDao_Impl(this);
        }
        return _customResponseMessageDao;
      }
    }
  }

  /**
   * Returns the catalogue product DAO, creating it under the shared lock only if no thread has
   * yet.
   */
  @Override
  public CatalogueProductDao getCatalogueProductDao() {
    if (_catalogueProductDao != null) {
      return _catalogueProductDao;
    } else {
      synchronized(this) {
        if(_catalogueProductDao == null) {
          _catalogueProductDao = new CatalogueProductDao_Impl(this);
        }
        return _catalogueProductDao;
      }
    }
  }

  /**
   * The catalogue product attribute DAO follows the same check, lock, recheck and store sequence.
   */
  @Override
  public CatalogueProductAttributeDao getCatalogueProductAttributeDao() {
    if (_catalogueProductAttributeDao != null) {
      return _catalogueProductAttributeDao;
    } else {
      synchronized(this) {
        if(_catalogueProductAttributeDao == null) {
          _catalogueProductAttributeDao = new CatalogueProductAttributeDao_Impl(this);
        }
        return _catalogueProductAttributeDao;
      }
    }
  }

  /**
   * Creates the stock-on-hand DAO once per database object and then returns it from the volatile
   * field.
   */
  @Override
  public StockOnHandDao getStockOnHandDao() {
    if (_stockOnHandDao != null) {
      return _stockOnHandDao;
    } else {
      synchronized(this) {
        if(_stockOnHandDao == null) {
          _stockOnHandDao = new StockOnHandDao_Impl(this);
        }
        return _stockOnHandDao;
      }
    }
  }

  /**
   * The last-submission market info DAO is built on first demand and reused afterwards.
   */
  @Override
  public LastSubmissionMarketInfoDao getLastSubmissionMarketInfoDao() {
    if (_lastSubmissionMarketInfoDao != null) {
      return _lastSubmissionMarketInfoDao;
    } else {
      synchronized(this) {
        if(_lastSubmissionMarketInfoDao == null) {
          _lastSubmissionMarketInfoDao = new LastSubmissionMarketInfoDao_Impl(this);
        }
        return _lastSubmissionMarketInfoDao;
      }
    }
  }

  /**
   * Lazily creates the unfinished sales order DAO, which is separate from the SalesOrder DAO
   * above.
   */
  @Override
  public UnfinishedSalesOrderDao getUnfinishedSalesOrderDao() {
    if (_unfinishedSalesOrderDao != null) {
      return _unfinishedSalesOrderDao;
    } else {
      synchronized(this) {
        if(_unfinishedSalesOrderDao == null) {
          _unfinishedSalesOrderDao = new UnfinishedSalesOrderDao_Impl(this);
        }
        return _unfinishedSalesOrderDao;
      }
    }
  }

  /**
   * The assignment DAO is constructed once under the lock. Later reads need no synchronization.
   */
  @Override
  public AssignmentDao getAssignmentDao() {
    if (_assignmentDao != null) {
      return _assignmentDao;
    } else {
      synchronized(this) {
        if(_assignmentDao == null) {
          _assignmentDao = new AssignmentDao_Impl(this);
        }
        return _assignmentDao;
      }
    }
  }

  /**
   * Returns the predefined attributes DAO, built on the first call with this database.
   */
  @Override
  public SalesOrderPredefinedAttributesDao getSalesOrderPredefinedAttributesDao() {
    if (_salesOrderPredefinedAttributesDao != null) {
      return _salesOrderPredefinedAttributesDao;
    } else {
      synchronized(this) {
        if(_salesOrderPredefinedAttributesDao == null) {
          _salesOrderPredefinedAttributesDao = new SalesOrderPredefinedAttributesDao_Impl(this);
        }
        return _salesOrderPredefinedAttributesDao;
      }
    }
  }

  /**
   * The last getter: the submitted planogram DAO is created lazily with the same double-checked
   * locking, completing the set of thirty-three cached DAOs.
   */
  @Override
  public SubmittedPlanogramDao getSubmittedPlanogramDao() {
    if (_submittedPlanogramDao != null) {
      return _submittedPlanogramDao;
    } else {
      synchronized(this) {
        if(_submittedPlanogramDao == null) {
          _submittedPlanogramDao = new SubmittedPlanogramDao_Impl(this);
        }
        return _submittedPlanogramDao;
      }
    }
  }
}
