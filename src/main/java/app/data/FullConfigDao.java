package app.data;

import com.valtavo.chain.data.model.local.FullConfig;

public interface FullConfigDao {
    /**
     * Returns a ba.m_2 directly with no continuation, unlike the insert, which suspends.
     */
    ba.m_2 observeFullConfig(String configId);

    Object insertFullConfig(FullConfig fullConfig, j9.d_2<? super g9.i_2> continuation);
}
