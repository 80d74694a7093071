/*
 * Defines the Room database type whose generated subclass supplies a DAO for each abstract getter.
 * AppConfig.initDatabase builds the single instance with Room.databaseBuilder, names it after the
 * app_name string and registers DatabaseMigrations.allMigrations. Callers reach the tables through
 * AppConfig.getInstance().getDatabase() and one of these getters.
 */
package com.elsavex.advoticssalesforce.configurations;

import androidx.room.RoomDatabase;

import com.elsavex.advoticssalesforce.models.daos.AssignmentDao;
import com.elsavex.advoticssalesforce.models.daos.BrandDao;
import com.elsavex.advoticssalesforce.models.daos.CatalogueProductAttributeDao;
import com.elsavex.advoticssalesforce.models.daos.CatalogueProductDao;
import com.elsavex.advoticssalesforce.models.daos.CustomResponseMessageDao;
import com.elsavex.advoticssalesforce.models.daos.DiscountSetDao;
import com.elsavex.advoticssalesforce.models.daos.DocumentationCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.InProgressPosDao;
import com.elsavex.advoticssalesforce.models.daos.InventoryTypeDao;
import com.elsavex.advoticssalesforce.models.daos.LastSubmissionMarketInfoDao;
import com.elsavex.advoticssalesforce.models.daos.MerchandiseDao;
import com.elsavex.advoticssalesforce.models.daos.PaymentDao;
import com.elsavex.advoticssalesforce.models.daos.PlanogramAllBrandDao;
import com.elsavex.advoticssalesforce.models.daos.PlanogramTypeDao;
import com.elsavex.advoticssalesforce.models.daos.PopupDao;
import com.elsavex.advoticssalesforce.models.daos.ProductCompetitorBrandDao;
import com.elsavex.advoticssalesforce.models.daos.ProductCompetitorDao;
import com.elsavex.advoticssalesforce.models.daos.ProductDao;
import com.elsavex.advoticssalesforce.models.daos.ProductGroupDao;
import com.elsavex.advoticssalesforce.models.daos.ProductIdentificationCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.QueueDao;
import com.elsavex.advoticssalesforce.models.daos.RouteDao;
import com.elsavex.advoticssalesforce.models.daos.SalesOrderDao;
import com.elsavex.advoticssalesforce.models.daos.SalesOrderPredefinedAttributesDao;
import com.elsavex.advoticssalesforce.models.daos.StockOnHandDao;
import com.elsavex.advoticssalesforce.models.daos.StoreDao;
import com.elsavex.advoticssalesforce.models.daos.StoreOriginCategoryDao;
import com.elsavex.advoticssalesforce.models.daos.StoreTypeDao;
import com.elsavex.advoticssalesforce.models.daos.SubDistributorDao;
import com.elsavex.advoticssalesforce.models.daos.SubmittedPlanogramDao;
import com.elsavex.advoticssalesforce.models.daos.TaxSetDao;
import com.elsavex.advoticssalesforce.models.daos.UnfinishedSalesOrderDao;
import com.elsavex.advoticssalesforce.models.daos.UnitCategoryDao;

/**
 * The class is abstract because Room generates the concrete implementation at build time, and each
 * getter here is a no-argument abstract method returning a DAO type. A new DAO becomes reachable
 * only after a getter of this form is added. AppConfig.importDatabase closes the current instance
 * and builds a new one, so code should fetch DAOs again through getDatabase() after an import
 * rather than keep references taken from the old instance.
 */
public abstract class AdvosalesDatabaseDefinition extends RoomDatabase {
    /**
     * The getters need no particular call order. Each one is answered by the generated subclass,
     * and the database file is opened by Room when a DAO first runs a query, not when the
     * builder's build() returns.
     */
    public abstract QueueDao getQueueDao();

    public abstract RouteDao getRouteDao();

    public abstract StoreDao getStoreDao();

    public abstract ProductDao getProductDao();

    public abstract UnfinishedSalesOrderDao getUnfinishedSalesOrderDao();

    public abstract CustomResponseMessageDao getCustomResponseMessageDao();

    public abstract UnitCategoryDao getUnitCategoryDao();

    public abstract ProductGroupDao getProductGroupDao();

    public abstract TaxSetDao getTaxSetDao();

    public abstract DiscountSetDao getDiscountSetDao();

    public abstract SalesOrderDao getSalesOrderDao();

    public abstract PlanogramTypeDao getPlanogramTypeDao();

    public abstract PlanogramAllBrandDao getPlanogramAllBrandDao();

    public abstract PopupDao getPopupDao();

    public abstract ProductCompetitorDao getProductCompetitorDao();

    public abstract StockOnHandDao getStockOnHandDao();

    public abstract SalesOrderPredefinedAttributesDao getSalesOrderPredefinedAttributesDao();

    public abstract CatalogueProductDao getCatalogueProductDao();

    public abstract CatalogueProductAttributeDao getCatalogueProductAttributeDao();

    public abstract AssignmentDao getAssignmentDao();

    public abstract DocumentationCategoryDao getDocumentationCategoryDao();

    public abstract MerchandiseDao getMerchandiseDao();

    public abstract PaymentDao getPaymentDao();

    public abstract SubmittedPlanogramDao getSubmittedPlanogramDao();

    public abstract BrandDao getBrandDao();

    public abstract StoreTypeDao getStoreTypeDao();

    public abstract LastSubmissionMarketInfoDao getLastSubmissionMarketInfoDao();

    public abstract InventoryTypeDao getInventoryTypeDao();

    public abstract ProductIdentificationCategoryDao getProductIdentificationCategoryDao();

    public abstract StoreOriginCategoryDao getStoreOriginCategoryDao();

    public abstract SubDistributorDao getSubDistributorDao();

    public abstract InProgressPosDao getInProgressPosDao();

    /**
     * Tables reached only through a DAO listed in this class are exposed by the database object.
     */
    public abstract ProductCompetitorBrandDao getProductCompetitorBrandDao();
}
