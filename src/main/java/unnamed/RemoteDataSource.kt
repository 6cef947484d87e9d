package unnamed

import com.lantabex.epsonprinter.canonprinter.data.network.ApiService

/** The template server, reached through Retrofit. */
class RemoteDataSource(val apiService: ApiService)
