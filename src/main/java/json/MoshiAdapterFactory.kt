package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Reads and writes the app's Kotlin classes.
 */
class MoshiAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
