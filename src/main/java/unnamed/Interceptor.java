/*
 * A single-method hook that receives an OkHttp chain and returns the response for it.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.Interceptor.Chain;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
