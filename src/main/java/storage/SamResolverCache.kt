package storage

import caching.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.types.m0_2

public class SamResolverCache(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolver {
    @JvmField
    val samResolvers = samWithReceiverResolvers

    /**
     * Keyed by e_2; the nullable m0_2 value type lets the cache store a null result for a key.
     */
    @JvmField
    val cache = storageManager.createCache<e_2, m0_2?>()
}
