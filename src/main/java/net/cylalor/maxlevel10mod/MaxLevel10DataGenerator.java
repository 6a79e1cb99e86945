/*
 * Implements a data generation entrypoint whose callback is empty, so it adds no packs or
 * providers.
 */
package net.cylalor.maxlevel10mod;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class MaxLevel10DataGenerator implements DataGeneratorEntrypoint {
    /**
     * Fabric passes the generator here during data generation runs.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
    }
}
