/*
 * Constructor accepts an entity factory but stores no fields; no other members.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;

public class SerPopulateCases
{
    public SerPopulateCases(IEntityFactory entFac)
    {
    }
}
