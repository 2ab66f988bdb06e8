package gov.lanvotro.nextgen.framework.batch.util;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * The batch DataSource of the Spring context (baseContext.xml), held for the whole JVM: the
 * launcher sets it once, and every call goes to that DataSource.
 */
public final class SpringContextAwareDataSource extends DelegatingDataSource {

    private static final SpringContextAwareDataSource INSTANCE = new SpringContextAwareDataSource();

    private SpringContextAwareDataSource() {
    }

    public static SpringContextAwareDataSource getInstance() {
        return INSTANCE;
    }

    public void setDataSource(DataSource dataSource) {
        setTargetDataSource(dataSource);
    }

    public DataSource getDataSource() {
        return getTargetDataSource();
    }
}
