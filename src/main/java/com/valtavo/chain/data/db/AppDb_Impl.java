package com.valtavo.chain.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import h1.w;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.AppDao;
import app.data.AppDaoImpl;
import app.data.ConfigDao;
import app.data.ConfigDaoImpl;
import app.data.FullConfigDao;
import app.data.FullConfigDaoImpl;

/**
 * Builds the open helper, which creates and checks the schema, and hands out one lazily built DAO
 * of each kind.
 */
public final class AppDb_Impl extends AppDb {
    /**
     * volatile lets the unlocked first read in each getter see a fully built DAO.
     */
    public volatile AppDaoImpl fullConfigDao ;

    public volatile ConfigDaoImpl configDao ;

    public volatile FullConfigDaoImpl appDao ;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final w _openCallback = new w(config, new w.a_2() {
            // Creates the schema and records the identity hash.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`id` TEXT NOT NULL, `country` TEXT NOT NULL, `remote` TEXT NOT NULL, `speed` REAL NOT NULL, `level` INTEGER NOT NULL, `city` TEXT, `loc` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_configs_id` ON `configs` (`id`)");
                // configId is both the primary key and the foreign key, so each config has at most
                // one full_configs row. ON DELETE CASCADE removes that row when its configs row is
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `full_configs` (`configId` TEXT NOT NULL, `data` TEXT NOT NULL, `country` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`configId`), FOREIGN KEY(`configId`) REFERENCES `configs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_full_configs_configId` ON `full_configs` (`configId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `allowed` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42 if this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c178be919c05c37a338079c8e142f7f0')");
            }

            // Compares each table on disk with the expected schema.
            @Override
            public final w.b_2 onValidateSchema(SupportSQLiteDatabase db) {
                // These descriptions must match the CREATE statements exactly. The boolean follows
                // NOT NULL, so city and loc are false, and 1 marks the primary key column.
                final java.util.HashMap<String, j1.c.a_2> _columnsConfigs = new java.util.HashMap<>(8);
                _columnsConfigs.put("id", new j1.c.a_2("id", "TEXT", true, 1, null, 1));
                _columnsConfigs.put("country", new j1.c.a_2("country", "TEXT", true, 0, null, 1));
                _columnsConfigs.put("remote", new j1.c.a_2("remote", "TEXT", true, 0, null, 1));
                _columnsConfigs.put("speed", new j1.c.a_2("speed", "REAL", true, 0, null, 1));
                _columnsConfigs.put("level", new j1.c.a_2("level", "INTEGER", true, 0, null, 1));
                _columnsConfigs.put("city", new j1.c.a_2("city", "TEXT", false, 0, null, 1));
                _columnsConfigs.put("loc", new j1.c.a_2("loc", "TEXT", false, 0, null, 1));
                _columnsConfigs.put("selected", new j1.c.a_2("selected", "INTEGER", true, 0, null, 1));
                final java.util.HashSet<j1.c.b_2> _foreignKeysConfigs = new java.util.HashSet<>(0);
                final java.util.HashSet<j1.c.d_2> _indicesConfigs = new java.util.HashSet<>(1);
                _indicesConfigs.add(new j1.c.d_2("index_configs_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final j1.c _infoConfigs = new j1.c("configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
                final j1.c _existingConfigs = j1.c.a(db, "configs");
                // Checking stops at the first table that differs and reports expected against
                // found. Later tables are not checked.
                if (!_infoConfigs.equals(_existingConfigs)) {
                    return new w.b_2("configs(com.valtavo.chain.data.model.local.Config).\n"
                            + " Expected:\n" + _infoConfigs + "\n"
                            + " Found:\n" + _existingConfigs, false);
                }
                final java.util.HashMap<String, j1.c.a_2> _columnsFullConfigs = new java.util.HashMap<>(4);
                _columnsFullConfigs.put("configId", new j1.c.a_2("configId", "TEXT", true, 1, null, 1));
                _columnsFullConfigs.put("data", new j1.c.a_2("data", "TEXT", true, 0, null, 1));
                _columnsFullConfigs.put("country", new j1.c.a_2("country", "TEXT", true, 0, null, 1));
                _columnsFullConfigs.put("lastUpdate", new j1.c.a_2("lastUpdate", "INTEGER", true, 0, null, 1));
                final java.util.HashSet<j1.c.b_2> _foreignKeysFullConfigs = new java.util.HashSet<>(1);
                // Must mirror the foreign key in the CREATE statement: configId to configs.id,
                // CASCADE on delete, NO ACTION on update.
                _foreignKeysFullConfigs.add(new j1.c.b_2("configs", "CASCADE", "NO ACTION", Arrays.asList("configId"), Arrays.asList("id")));
                final java.util.HashSet<j1.c.d_2> _indicesFullConfigs = new java.util.HashSet<>(1);
                _indicesFullConfigs.add(new j1.c.d_2("index_full_configs_configId", false, Arrays.asList("configId"), Arrays.asList("ASC")));
                final j1.c _infoFullConfigs = new j1.c("full_configs", _columnsFullConfigs, _foreignKeysFullConfigs, _indicesFullConfigs);
                final j1.c _existingFullConfigs = j1.c.a(db, "full_configs");
                if (!_infoFullConfigs.equals(_existingFullConfigs)) {
                    return new w.b_2("full_configs(com.valtavo.chain.data.model.local.FullConfig).\n"
                            + " Expected:\n" + _infoFullConfigs + "\n"
                            + " Found:\n" + _existingFullConfigs, false);
                }
                final java.util.HashMap<String, j1.c.a_2> _columnsApps = new java.util.HashMap<>(3);
                _columnsApps.put("packageName", new j1.c.a_2("packageName", "TEXT", true, 1, null, 1));
                _columnsApps.put("name", new j1.c.a_2("name", "TEXT", true, 0, null, 1));
                _columnsApps.put("allowed", new j1.c.a_2("allowed", "INTEGER", true, 0, null, 1));
                final java.util.HashSet<j1.c.b_2> _foreignKeysApps = new java.util.HashSet<>(0);
                final java.util.HashSet<j1.c.d_2> _indicesApps = new java.util.HashSet<>(0);
                final j1.c _infoApps = new j1.c("apps", _columnsApps, _foreignKeysApps, _indicesApps);
                final j1.c _existingApps = j1.c.a(db, "apps");
                if (!_infoApps.equals(_existingApps)) {
                    return new w.b_2("apps(com.valtavo.chain.data.model.local.AppInfo).\n"
                            + " Expected:\n" + _infoApps + "\n"
                            + " Found:\n" + _existingApps, false);
                }
                // Reached only when all three tables match.
                return new w.b_2(null, true);
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `configs`");
                db.execSQL("DROP TABLE IF EXISTS `full_configs`");
                db.execSQL("DROP TABLE IF EXISTS `apps`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            // Foreign keys on, so deleting a configs row removes its full_configs row; the
            // invalidation tracker starts watching the tables.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }
        }, "c178be919c05c37a338079c8e142f7f0", "c178be919c05c37a338079c8e142f7f0");

        final Context context = config.context;
        final String name = config.name;
        // A context is required, while name is passed through unchecked.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final java.util.HashMap<String, String> _shadowTablesMap = new java.util.HashMap<String, String>(0);
        final java.util.HashMap<String, Set<String>> _viewTables = new java.util.HashMap<String, Set<String>>(0);
        // Lists the three tables created above, with no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "configs", "full_configs", "apps");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final java.util.HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new java.util.HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface is registered with an empty converter list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(FullConfigDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `configs`");
            _db.execSQL("DELETE FROM `full_configs`");
            _db.execSQL("DELETE FROM `apps`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final AppDao appDao() {
        // Double-checked locking. The lock is taken only while the DAO is unset, and the second
        // check stops two racing threads from each building one.
        if (fullConfigDao != null) {
            return fullConfigDao;
        } else {
            synchronized(this) {
                if(fullConfigDao == null) {
                    fullConfigDao = new AppDaoImpl(this);
                }
                return fullConfigDao;
            }
        }
    }

    @Override
    public final ConfigDao configDao() {
        // Same double-checked pattern as fullConfigDao.
        if (configDao != null) {
            return configDao;
        } else {
            synchronized(this) {
                if(configDao == null) {
                    configDao = new ConfigDaoImpl(this);
                }
                return configDao;
            }
        }
    }

    @Override
    public final FullConfigDao fullConfigDao() {
        // Same pattern; this field holds a FullConfigDaoImpl despite its name.
        if (appDao != null) {
            return appDao;
        } else {
            synchronized(this) {
                if(appDao == null) {
                    appDao = new FullConfigDaoImpl(this);
                }
                return appDao;
            }
        }
    }
}
