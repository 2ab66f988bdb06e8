package gov.lanvotro.nextgen.co.util;

import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.CoTfTransitionsHandler;
import gov.lanvotro.nextgen.common.util.ICoTfTransitionsHandler;

import org.junit.Test;

/**
 * The notice text formatter (CoTfServiceHandler) gets its transitions handler from the service
 * factory, which loads the class named in CoServiceImplementors for the interface.
 */
public class CoServiceImplementorsTest {

    @Test
    public void theFactoryBuildsTheConfiguredTransitionsHandler() {
        Object handler = CoServiceFactory.getInstance().create(ICoTfTransitionsHandler.class,
                new Class[] { long.class, CoDAOServices.class }, new Object[] { Long.valueOf(1000123L), null });

        assertTrue(handler instanceof CoTfTransitionsHandler);
    }
}
