package ec

/** Storage manager handed to member scopes. */
open class StorageManager
