/*
 * Builds the Room database the way AppConfig.initDatabase does, with every migration and
 * main-thread queries allowed. It is opened before each test and closed after. The tests check the
 * schema version and that the expected tables exist, that one migration resets a sync timestamp so
 * the emptied table is downloaded again in full, and that rows written through the queue and
 * documentation-category DAOs read back.
 */
package com.elsavex.advoticssalesforce.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.network.DatabaseMigrations;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room database opens the way AppConfig.initDatabase builds it, and DAOs write and read rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {
    /**
     * Only these tables must be present. Room's own bookkeeping tables and any others are allowed
     * through containsAll.
     */
    private static final List<String> TABLES = Arrays.asList("Product", "ProductCompetitor",
            "ProductCompetitorBrand", "Route", "Store", "QueueModel", "StoreTypeModel", "DocumentationCategory",
            "InventoryType", "MerchandiseModel", "BrandModel", "ProductGroupModel", "TaxSetModel",
            "DiscountSetModel", "SubDistributorModel", "SalesOrder", "StoreOriginCategory", "PaymentDetailNew",
            "Patch", "Popup", "ProductIdentificationCategory", "PlanogramType", "UnitCategory",
            "InProgressPosModel", "CustomResponseMessage", "CatalogueProduct", "CatalogueProductAttribute",
            "StockOnHand", "LastSubmissionMarketInfo", "UnfinishedSalesOrder", "Assignment",
            "SalesOrderPredefinedAttributes", "SubmittedPlanogram");

    private AdvosalesDatabaseDefinition database;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO calls run directly on the test thread. The same
        // migrations as the app are registered.
        database = Room.databaseBuilder(context, AdvosalesDatabaseDefinition.class, "data-test.db")
                .addMigrations(DatabaseMigrations.allMigrations)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        // Closing after each test releases the file before the next test opens it.
        database.close();
    }

    @Test
    public void opensAtItsSchemaVersionWithEveryTable() {
        // Asking for the writable database forces Room to open and create the schema, so the
        // version can be read.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(102041, db.getVersion());

        Set<String> tables = new HashSet<>();
        // sqlite_master lists every table in the file. The try block closes the cursor.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.containsAll(TABLES));
    }

    @Test
    public void anUpgradeFrom102021DownloadsTheEmptiedTablesAgainInFull() {
        Context context = RuntimeEnvironment.getApplication();
        // Both preference stores are set up and the BRANDS sync time is recorded, so a null
        // afterwards can only come from the migration clearing it.
        AppPreferences.getInstance().initialize(context);
        SyncPreferences sync = SyncPreferences.getInstance(context);
        sync.setLastSyncTimeNow(SyncPreferences.SyncDataType.BRANDS);

        // The migration's SQL runs on the current database, and its effect on the sync preferences
        // is what the test checks.
        DatabaseMigrations.migrate102021To102022.migrate(database.getOpenHelper().getWritableDatabase());
        assertNull(sync.getLastSyncTime(SyncPreferences.SyncDataType.BRANDS));
    }

    @Test
    public void recordsWrittenThroughDaosReadBack() {
        QueueModel queued = new QueueModel();
        queued.setQueueType("postCreateStore");
        queued.setBody("{\"storeName\":\"Toko Maju\"}");
        // insert returns the new row id, which is used to read the same row back.
        long id = database.getQueueDao().insert(queued);

        QueueModel stored = database.getQueueDao().getById(id);
        assertEquals("postCreateStore", stored.getQueueType());
        assertEquals("{\"storeName\":\"Toko Maju\"}", stored.getBody());
        // createdAt is set on the model before insert and must come back unchanged.
        assertEquals(queued.getCreatedAt(), stored.getCreatedAt());

        DocumentationCategory category = new DocumentationCategory();
        category.setCode("INV");
        category.setName("Invoice");
        // insertAll takes a list; one category leads to exactly one row in getAll.
        database.getDocumentationCategoryDao().insertAll(Arrays.asList(category));
        List<DocumentationCategory> categories = database.getDocumentationCategoryDao().getAll();
        assertEquals(1, categories.size());
        assertEquals("Invoice", categories.get(0).getName());

        // Deleting all categories must leave the table empty.
        database.getDocumentationCategoryDao().deleteAllDocumentationCategory();
        assertTrue(database.getDocumentationCategoryDao().getAll().isEmpty());
    }
}
