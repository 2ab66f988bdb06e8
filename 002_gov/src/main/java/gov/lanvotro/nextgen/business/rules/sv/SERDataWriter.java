/*
 * Takes a JDBC connection in its constructor and stores no fields.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import java.sql.Connection;

public class SERDataWriter
{



    public SERDataWriter( Connection conn )
    {
    }
    
 
}
