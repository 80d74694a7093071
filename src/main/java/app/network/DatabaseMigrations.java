/*
 * Builds the Room Migration objects that bring the local SQLite schema up to version 102041, each
 * a thin wrapper calling shared private helpers in a fixed order. The helpers issue raw SQL to
 * create tables with unique indexes or to add columns, and several first delete every row of the
 * table they alter, so that data must come back from the server. Where that happens the migration
 * resets the matching last-sync time in SyncPreferences so the next sync fetches everything. Each
 * helper catches SQLiteException itself, so a failing statement is printed and the migration
 * carries on with the next helper.
 */
package app.network;

import android.database.sqlite.SQLiteException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.SyncPreferences;

public class DatabaseMigrations {

    /**
     * Tables that addCompanyIdToTables empties and then extends with company_id, in this order;
     * each table gets its own try, so a missing table is skipped without stopping the rest.
     */
    private static final String[] tableNames = {
            "BrandModel", "MerchandiseModel",
            "Product", "ProductCompetitor",
            "ProductCompetitorBrand", "ProductGroupModel",
            "Route", "SalesOrder"
    };

    /**
     * Takes a database at version 100000 straight to 102041 in one migration, running each helper
     * once in the same order the single-step migrations below apply them. The repeated
     * createInProgressPosTable and createCustomResponseMessageTable runs of the step chain happen
     * only once here.
     */
    public static final Migration migrateAll = new Migration(100000, 102041)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            // Order matters where one helper builds on another: addPredefinedAttributeColumns
            // alters the table that createSalesOrderPredefinedAttributesTable creates earlier in
            // this list.
            addCompanyIdToTables(database);
            createPatchTable(database);
            createPaymentDetailTable(database);
            addProductMeasurementLevelsColumn(database);
            resetProductChannelList(database);
            createPopupTable(database);
            createProductIdentificationCategoryTable(database);
            createUnitCategoryTable(database);
            createPlanogramTypeTable(database);
            addProductInventoryBatches(database);
            createInProgressPosTable(database);
            createCustomResponseMessageTable(database);
            addForAllCustomerColumn(database);
            createCatalogueTables(database);
            createLastSubmissionMarketInfoTable(database);
            createStockOnHandTable(database);
            addSalesOrderColumns(database);
            createUnfinishedSalesOrderTable(database);
            createAssignmentTable(database);
            createSalesOrderPredefinedAttributesTable(database);
            addProductGroupNameColumn(database);
            addProductAttrColumn(database);
            createSubmittedPlanogramTable(database);
            addProductCompetitorGroupIdColumn(database);
            addPredefinedAttributeColumns(database);

            // Force a complete refresh of products
            SyncPreferences preferences = SyncPreferences.getInstance();
            preferences.resetLastSyncTime(SyncPreferences.SyncDataType.PRODUCT);
        }
    };

    /**
     * Adds company_id through addCompanyIdToTables, which also clears those eight tables and
     * resets their sync times.
     */
    public static final Migration migrate102021To102022 = new Migration(102021, 102022) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            addCompanyIdToTables(database);
        }
    };

    /**
     * Creates the Patch table, whose patched flag defaults to 0.
     */
    public static final Migration migrate102022To102023 = new Migration(102022, 102023) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            createPatchTable(database);
        }
    };

    /**
     * Lets a database at 102018 reach 102023 in a single migration. It runs the company_id, Patch
     * and PaymentDetailNew helpers together.
     */
    public static final Migration migrate102018To102023 = new Migration(102018, 102023) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            addCompanyIdToTables(database);
            createPatchTable(database);
            createPaymentDetailTable(database);
        }
    };

    /**
     * Same body as the 102018 route; only the start version differs.
     */
    public static final Migration migrate102019To102023 = new Migration(102019, 102023) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            addCompanyIdToTables(database);
            createPatchTable(database);
            createPaymentDetailTable(database);
        }
    };

    /**
     * Each of the two helpers deletes all Product rows before adding its column. The second delete
     * therefore finds an empty table, which does no harm.
     */
    public static final Migration migrate102023To102024 = new Migration(102023, 102024) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            addProductMeasurementLevelsColumn(database);
            resetProductChannelList(database);

            // Force a complete refresh of products
            SyncPreferences preferences = SyncPreferences.getInstance();
            preferences.resetLastSyncTime(SyncPreferences.SyncDataType.PRODUCT);
        }
    };

    public static final Migration migrate102024To102025 = new Migration(102024, 102025) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            createPopupTable(database);
        }
    };

    /**
     * Adds three independent tables, each keyed by a NOT NULL TEXT code, so the order of these
     * calls does not matter.
     */
    public static final Migration migrate102025To102026 = new Migration(102025, 102026) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            createProductIdentificationCategoryTable(database);
            createUnitCategoryTable(database);
            createPlanogramTypeTable(database);
        }
    };

    /**
     * Adds inventory_batches to Product without clearing rows, so existing products read NULL in
     * that column.
     */
    public static final Migration migrate102026To102027 = new Migration(102026, 102027) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            addProductInventoryBatches(database);
        }
    };

    public static final Migration migrate102027To102028 = new Migration(102027, 102028) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            createInProgressPosTable(database);
        }
    };

    /**
     * Runs createInProgressPosTable again. When the table already exists, CREATE TABLE IF NOT
     * EXISTS changes nothing and the index statement fails on the existing index name. The helper
     * catches and prints that failure, so the schema is left as it was.
     */
    public static final Migration migrate102028To102029 = new Migration(102028, 102029) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            createInProgressPosTable(database);
        }
    };

    /**
     * Drops and recreates CustomResponseMessage, so any stored rows are discarded.
     */
    public static final Migration migrate102029To102030 = new Migration(102029, 102030) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createCustomResponseMessageTable(database);
        }
    };

    public static final Migration migrate102030To102031 = new Migration(102030, 102031) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            addForAllCustomerColumn(database);
        }
    };

    public static final Migration migrate102031To102032 = new Migration(102031, 102032) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createCatalogueTables(database);
        }
    };

    public static final Migration migrate102032To102033 = new Migration(102032, 102033) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createLastSubmissionMarketInfoTable(database);
        }
    };
    /**
     * Repeats the drop and recreate, so the table is empty again at 102034 even if it was filled
     * under 102033.
     */
    public static final Migration migrate102033To102034 = new Migration(102033, 102034) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createCustomResponseMessageTable(database);
        }
    };
    /**
     * Creates StockOnHand, then empties SalesOrder and adds its tempCreationTime and
     * offlineAnnotation columns.
     */
    public static final Migration migrate102034To102035 = new Migration(102034, 102035) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createStockOnHandTable(database);
            addSalesOrderColumns(database);

        }
    };
    public static final Migration migrate102035To102036 = new Migration(102035, 102036) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createUnfinishedSalesOrderTable(database);
            createAssignmentTable(database);
        }
    };

    public static final Migration migrate102036To102037 = new Migration(102036, 102037) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createSalesOrderPredefinedAttributesTable(database);
        }
    };

    /**
     * Both helpers delete Product rows, so the second delete meets an empty table. Together with
     * the sync reset below, products are fetched again with the new group name and attribute
     * columns.
     */
    public static final Migration migrate102037To102038 = new Migration(102037, 102038) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            addProductGroupNameColumn(database);
            addProductAttrColumn(database);

            // Force a complete refresh of products
            SyncPreferences preferences = SyncPreferences.getInstance();
            preferences.resetLastSyncTime(SyncPreferences.SyncDataType.PRODUCT);
        }
    };

    public static final Migration migrate102038To102039 = new Migration(102038, 102039) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            createSubmittedPlanogramTable(database);

        }
    };
    public static final Migration migrate102039To102040 = new Migration(102039, 102040) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            addProductCompetitorGroupIdColumn(database);
        }
    };

    /**
     * Extends SalesOrderPredefinedAttributes, which exists from the 102036 to 102037 step or from
     * migrateAll.
     */
    public static final Migration migrate102040To102041 = new Migration(102040, 102041) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            addPredefinedAttributeColumns(database);
        }
    };

    /**
     * Gathers every migration in one array. Room matches migrations by their start and end
     * versions, so the position in this array does not decide which one runs.
     */
    public static Migration[] allMigrations = {
            migrateAll,
            migrate102021To102022,
            migrate102022To102023,
            migrate102018To102023,
            migrate102019To102023,
            migrate102023To102024,
            migrate102024To102025,
            migrate102025To102026,
            migrate102026To102027,
            migrate102027To102028,
            migrate102028To102029,
            migrate102029To102030,
            migrate102030To102031,
            migrate102031To102032,
            migrate102032To102033,
            migrate102033To102034,
            migrate102034To102035,
            migrate102035To102036,
            migrate102036To102037,
            migrate102037To102038,
            migrate102038To102039,
            migrate102039To102040,
            migrate102040To102041
    };

    /**
     * No rows are deleted here, unlike the other Product column changes. If the column already
     * exists, the ALTER raises SQLiteException, which is printed.
     */
    private static void addProductInventoryBatches(SupportSQLiteDatabase database) {

        try {

            database.execSQL("ALTER TABLE `Product` ADD COLUMN `inventory_batches` TEXT");
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Both catalogue tables and their indexes share one try, so a failure at any statement skips
     * the ones after it. If CatalogueProduct and its index already exist, the first index
     * statement throws and CatalogueProductAttribute is not created in that call.
     */
    private static void createCatalogueTables(SupportSQLiteDatabase database) {
        try {
            String createCatalogueProductTable = "CREATE TABLE IF NOT EXISTS CatalogueProduct (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "productName TEXT, productCode TEXT, productGroupId INTEGER, productGroupName TEXT, brandId INTEGER, brandName TEXT, " +
                    "isActive TEXT, price REAL, imagePath TEXT, lokiIndex INTEGER)";

            String createUniqueProductIndex = "CREATE UNIQUE INDEX index_CatalogueProduct_productCode on " +
                    "CatalogueProduct (productCode)";

            String createProductAttributeTable = "CREATE TABLE IF NOT EXISTS CatalogueProductAttribute " +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "productCode TEXT, attributeKey TEXT, attributeValue TEXT)";

            // A product may hold several values for one key, but each code, key and value triple
            // can be stored only once.
            String createUniqueAttributeCodeIndex = "CREATE UNIQUE INDEX " +
                    "index_CatalogueProductAttribute_productCode_attributeKey_attributeValue on " +
                    "CatalogueProductAttribute (productCode, attributeKey, attributeValue)";

            database.execSQL(createCatalogueProductTable);
            database.execSQL(createUniqueProductIndex);
            database.execSQL(createProductAttributeTable);
            database.execSQL(createUniqueAttributeCodeIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Both statements share one try, so if the DELETE fails, channel_list is not added.
     */
    private static void resetProductChannelList(SupportSQLiteDatabase database) {

        try {
            // Formats to DELETE FROM `Product`, removing every product row before the column
            // change.
            database.execSQL(String.format("DELETE FROM `%1$s`", "Product"));

            String alterStatement = "ALTER TABLE `Product` ADD COLUMN `channel_list` TEXT";
            database.execSQL(alterStatement);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    private static void addCompanyIdToTables(SupportSQLiteDatabase database) {

        for (String tableName : tableNames) {
            try {

                // For BrandModel the pair reads DELETE FROM `BrandModel`, then ALTER TABLE
                // `BrandModel` add `company_id` INTEGER DEFAULT 0; the table is emptied first, so
                // no old row carries the default.
                String deleteStatement = String.format("DELETE FROM `%1$s`", tableName);
                String alterStatement = String.format("ALTER TABLE `%1$s` add `company_id` INTEGER DEFAULT 0", tableName);

                database.execSQL(deleteStatement);
                database.execSQL(alterStatement);
            } catch (SQLiteException exception) {
                exception.printStackTrace();
            }
        }

        // Force a complete refresh of the emptied tables that sync only their changes
        SyncPreferences preferences = SyncPreferences.getInstance();
        preferences.resetLastSyncTime(SyncPreferences.SyncDataType.BRANDS);
        preferences.resetLastSyncTime(SyncPreferences.SyncDataType.MERCH);
        preferences.resetLastSyncTime(SyncPreferences.SyncDataType.PRODUCT);
        preferences.resetLastSyncTime(SyncPreferences.SyncDataType.COMP);
        preferences.resetLastSyncTime(SyncPreferences.SyncDataType.COMPBRAND);
        preferences.resetLastSyncTime(SyncPreferences.SyncDataType.PRODUCTGROUP);
    }

    /**
     * Dropping first means every call discards existing rows and always creates the table afresh.
     * The drop also removes the old index, so CREATE UNIQUE INDEX succeeds on a repeated call.
     */
    private static void createCustomResponseMessageTable(SupportSQLiteDatabase database) {
        try {
            database.execSQL("DROP TABLE IF EXISTS CustomResponseMessage");
            String createTable = "CREATE TABLE IF NOT EXISTS CustomResponseMessage ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "apiUri TEXT NOT NULL,statusMessage TEXT,"
                    + "responseStatusCode INTEGER,"
                    + "apiUriDescription TEXT,"
                    + "clientId INTEGER);";

            // Uniqueness covers apiUri, responseStatusCode and clientId together, so a client
            // holds at most one message per URI and status code.
            String createUniqueProductIndex = "CREATE UNIQUE INDEX " +
                    "index_CustomResponseMessage_apiUri_responseStatusCode_clientId" +
                    " on " +
                    "CustomResponseMessage (apiUri, responseStatusCode, clientId)";

            database.execSQL(createTable);
            database.execSQL(createUniqueProductIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * On a second call the table already exists, and the unique index on pos_number fails with an
     * exception that is caught.
     */
    private static void createInProgressPosTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS InProgressPosModel " +
                    "(pos_id INTEGER PRIMARY KEY, " +
                    "pos_number TEXT, sales_channel TEXT," +
                    "sales_channel_ref TEXT,created_at INTEGER," +
                    "customer_data TEXT,list_product TEXT)";

            String createUniqueProductIndex = "CREATE UNIQUE INDEX " +
                    "index_InProgressPosModel_pos_number on " +
                    "InProgressPosModel (pos_number)";

            database.execSQL(createTable);
            database.execSQL(createUniqueProductIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * store_id is the primary key, so the table keeps at most one last submission per store.
     */
    private static void createLastSubmissionMarketInfoTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS LastSubmissionMarketInfo" +
                    "(store_id INTEGER PRIMARY KEY, " +
                    "visit_id INTEGER,creation_time TEXT," +
                    "market_info_id TEXT, products TEXT)";

            String createUniqueProductIndex = "CREATE UNIQUE INDEX " +
                    "index_LastSubmissionMarketInfo_store_id on " +
                    "LastSubmissionMarketInfo (store_id)";

            database.execSQL(createTable);
            database.execSQL(createUniqueProductIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A single statement with no index, so IF NOT EXISTS makes a repeated call change nothing.
     */
    private static void createPatchTable(SupportSQLiteDatabase database) {
        try {

            String createTable = "CREATE TABLE IF NOT EXISTS Patch (id INTEGER PRIMARY KEY, version INTEGER," +
                    "patched INTEGER DEFAULT 0)";

            database.execSQL(createTable);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The newlines and padding in the column list are only layout, which SQLite ignores. The
     * unique index on paymentNumber rejects a second row with the same number, though several rows
     * with a NULL paymentNumber are allowed.
     */
    private static void createPaymentDetailTable(SupportSQLiteDatabase database) {
        try {

            String createTable = "CREATE TABLE IF NOT EXISTS PaymentDetailNew (" +
                    "    localId            INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    storeId            INTEGER,\n" +
                    "    storeName          TEXT,\n" +
                    "    visitId            INTEGER,\n" +
                    "    loanId             INTEGER,\n" +
                    "    recordId           INTEGER,\n" +
                    "    scheduleSeq        INTEGER,\n" +
                    "    paymentNumber      TEXT,\n" +
                    "    contractNumber     TEXT,\n" +
                    "    statusCode         TEXT,\n" +
                    "    statusName         TEXT,\n" +
                    "    methodCode         TEXT,\n" +
                    "    methodName         TEXT,\n" +
                    "    amount             REAL,\n" +
                    "    date               TEXT,\n" +
                    "    note               TEXT,\n" +
                    "    structImage        TEXT,\n" +
                    "    imageUrl           TEXT,\n" +
                    "    nextAmount         REAL,\n" +
                    "    nextDate           TEXT,\n" +
                    "    nextMethodCode     TEXT,\n" +
                    "    nextMethodName     TEXT,\n" +
                    "    nextSubject        TEXT,\n" +
                    "    nextLocation       TEXT,\n" +
                    "    collectorName      TEXT,\n" +
                    "    requestToCollector INTEGER,\n" +
                    "    generateReport     INTEGER,\n" +
                    "    queueStatusCode    INTEGER,\n" +
                    "    mobTempId          TEXT,\n" +
                    "    createdDate        TEXT)";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_PaymentDetailNew_paymentNumber on PaymentDetailNew" +
                    " (paymentNumber)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    private static void createPlanogramTypeTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS PlanogramType" +
                    " (shelfPlacementDataTypeCode TEXT PRIMARY KEY NOT NULL," +
                    "shelfPlacementDataTypeName TEXT )";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_PlanogramType_shelfPlacementDataTypeCode on " +
                    "PlanogramType (shelfPlacementDataTypeCode)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);

        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }


    /**
     * The unique index on popup_id duplicates the primary key's own uniqueness, and both
     * statements share one try, so an existing index name aborts only this helper.
     */
    private static void createPopupTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS Popup " +
                    "(popup_id INTEGER PRIMARY KEY, " +
                    "client_id INTEGER,condition_code TEXT," +
                    "description TEXT,is_active TEXT," +
                    "attribute_list TEXT)";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_Popup_popup_id on " +
                    "Popup (popup_id)";
            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Uses the same delete-then-alter pattern as resetProductChannelList: if the delete fails,
     * product_group_name is not added.
     */
    private static void addProductGroupNameColumn(SupportSQLiteDatabase database) {

        try {
            database.execSQL(String.format("DELETE FROM `%1$s`", "Product"));

            String alterStatement = "ALTER TABLE `Product` ADD COLUMN `product_group_name` TEXT";
            database.execSQL(alterStatement);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    private static void createProductIdentificationCategoryTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS ProductIdentificationCategory " +
                    "(productIdentificationCode TEXT PRIMARY KEY NOT NULL, productIdentificationName TEXT )";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_ProductionIdentificationCategory_productIdentificationCode on" +
                    " ProductIdentificationCategory (productIdentificationCode)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    private static void createSalesOrderPredefinedAttributesTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS SalesOrderPredefinedAttributes " +
                    "(attribute_id INTEGER PRIMARY KEY AUTOINCREMENT, attribute_key TEXT ,attribute_type TEXT)";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_SalesOrderPredefinedAttributes_attribute_id on" +
                    " SalesOrderPredefinedAttributes (attribute_id)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * One try covers all three statements, so if the delete or the first ALTER fails,
     * offlineAnnotation is not added, leaving SalesOrder with one of the two new columns or
     * neither.
     */
    private static void addSalesOrderColumns(SupportSQLiteDatabase database) {
        try {
            database.execSQL(String.format("DELETE FROM `%1$s`", "SalesOrder"));
            String alterStatement = "ALTER TABLE `SalesOrder` ADD COLUMN `tempCreationTime` TEXT";
            database.execSQL(alterStatement);
            alterStatement = "ALTER TABLE `SalesOrder` ADD COLUMN `offlineAnnotation` TEXT";
            database.execSQL(alterStatement);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * stock_product_code is NOT NULL and unique, so StockOnHand holds one row per product code
     * even though it also records batch fields.
     */
    private static void createStockOnHandTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS StockOnHand " +
                    "(stock_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "stock_product_code TEXT NOT NULL," +
                    "stock_product_status TEXT," +
                    "stock_batch_seq INTEGER," +
                    "stock_batch_name TEXT," +
                    "stock_batch_status TEXT," +
                    "stock_product_expired_time TEXT," +
                    "stock_available_quantity REAL," +
                    "stock_booked_quantity REAL," +
                    "stock_adjustment_quantity REAL," +
                    "stock_adjustment_seq INTEGER," +
                    "stock_client_id INTEGER," +
                    "stock_loki_index INTEGER)";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_StockOnHand_" +
                    "stock_product_code on StockOnHand (stock_product_code)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    private static void createSubmittedPlanogramTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS SubmittedPlanogram" +
                    "(submitted_planogram_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "store_id INTEGER," +
                    "planogram_data TEXT," +
                    "created_at TEXT);";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_SubmittedPlanogram_" +
                    "submitted_planogram_id on SubmittedPlanogram (submitted_planogram_id)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * order_no is unique, allowing one unfinished order per number; under SQLite's unique-index
     * rules, rows with a NULL order_no are exempt.
     */
    private static void createUnfinishedSalesOrderTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS UnfinishedSalesOrder " +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT, order_no TEXT, visit_id INTEGER, customer_id INTEGER, " +
                    "completion_date TEXT, first_total_price REAL, tax_amount REAL, accumulated_discount_amount REAL, " +
                    "net_total_price REAL, total_discount TEXT, tax TEXT, mode TEXT, sales_order_item TEXT )";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_UnfinishedSalesOrder_order_no" +
                    " on UnfinishedSalesOrder (order_no)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    private static void createUnitCategoryTable(SupportSQLiteDatabase database) {
        try {
            String createTable = "CREATE TABLE IF NOT EXISTS UnitCategory (shelfPlacementUnitCode TEXT PRIMARY KEY NOT NULL," +
                    "shelfPlacementUnitName TEXT )";

            String createUniqueIndex = "CREATE UNIQUE INDEX index_UnitCategory_shelfPlacementUnitCode on " +
                    "UnitCategory (shelfPlacementUnitCode)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Writes add without the COLUMN keyword, which SQLite accepts as the same ALTER TABLE form.
     */
    private static void addProductMeasurementLevelsColumn(SupportSQLiteDatabase database) {

        try {
            database.execSQL(String.format("DELETE FROM `%1$s`", "Product"));

            String alterStatement = "ALTER TABLE Product add `clientProductMeasurementLevels` TEXT";

            database.execSQL(alterStatement);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Clears Product before adding product_attr; when run right after addProductGroupNameColumn
     * this delete finds no rows.
     */
    private static void addProductAttrColumn(SupportSQLiteDatabase database) {
        try {
            database.execSQL(String.format("DELETE FROM `%1$s`", "Product"));
            String alterStatement = "ALTER TABLE `Product` ADD COLUMN `product_attr` TEXT";

            database.execSQL(alterStatement);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }


    }

    private static void addForAllCustomerColumn(SupportSQLiteDatabase database) {
        try {
            // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required here, and existing rows get 0.
            String forAllCustomer = "ALTER TABLE `DiscountSetModel` ADD COLUMN `for_all_customer` INTEGER NOT NULL DEFAULT 0";
            database.execSQL(forAllCustomer);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * All five ALTERs share one try, so the first failure, such as min_value already present,
     * skips every later column. Only is_required is NOT NULL and so needs its DEFAULT 0; the other
     * four columns are nullable and read NULL on existing rows.
     */
    private static void addPredefinedAttributeColumns(SupportSQLiteDatabase database) {
        try {
            String add_min_value = "ALTER TABLE `SalesOrderPredefinedAttributes` ADD COLUMN `min_value` INTEGER ";
            database.execSQL(add_min_value);
            String add_max_value = "ALTER TABLE `SalesOrderPredefinedAttributes` ADD COLUMN `max_value` INTEGER ";
            database.execSQL(add_max_value);
            String add_is_required = "ALTER TABLE `SalesOrderPredefinedAttributes` ADD COLUMN `is_required` INTEGER NOT NULL DEFAULT 0";
            database.execSQL(add_is_required);
            add_is_required = "ALTER TABLE `SalesOrderPredefinedAttributes` ADD COLUMN `last_submission_value` INTEGER";
            database.execSQL(add_is_required);
            add_is_required = "ALTER TABLE `SalesOrderPredefinedAttributes` ADD COLUMN `last_submission_product_code` TEXT";
            database.execSQL(add_is_required);

        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }

    }

    private static void addProductCompetitorGroupIdColumn(SupportSQLiteDatabase database) {
        try {
            String alter = "ALTER TABLE `ProductCompetitor` ADD COLUMN `product_group_id` INTEGER";
            database.execSQL(alter);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * is_read is NOT NULL DEFAULT 0, so a task inserted without it reads 0.
     */
    private static void createAssignmentTable(SupportSQLiteDatabase database) {

        try {
            String createTable = "CREATE TABLE IF NOT EXISTS Assignment (task_id INTEGER PRIMARY KEY," +
                    " title TEXT, subtitle TEXT, task_type TEXT,task_type_ref_id TEXT," +
                    "body_text TEXT,notification_time TEXT,task_status TEXT,action_result TEXT," +
                    "is_read INTEGER NOT NULL DEFAULT 0)";
            String createUniqueIndex = "CREATE UNIQUE INDEX index_Assignment_task_id on Assignment" +
                    " (task_id)";

            database.execSQL(createTable);
            database.execSQL(createUniqueIndex);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }
}
