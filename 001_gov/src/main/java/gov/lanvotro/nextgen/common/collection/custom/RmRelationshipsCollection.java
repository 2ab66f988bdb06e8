/*
 * Keeps an ordered group of RmRelationshipsCargo objects through list methods inherited from
 * AbstractCollectionImpl and converts it to and from typed arrays. Array setters either replace
 * the whole contents or append to them, and getRemoteCargos turns one cargo or an array into array
 * form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmRelationshipsCargo rows of RM_RELATIONSHIPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmRelationshipsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmRelationships";
	}

	public RmRelationshipsCollection()
	{
		super();
	}

	public RmRelationshipsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmRelationships:";
	}

	public RmRelationshipsCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so even this read leaves the size
		// at 1.
		if (this.size() == 0)
		{
			this.add(new RmRelationshipsCargo());
		}
		return (RmRelationshipsCargo) this.get(0);
	}

	public void setCargo(RmRelationshipsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is overwritten; cargos at positions 1 and up are kept.
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RmRelationshipsCargo) cargo);
	}

	public void setResults(RmRelationshipsCargo[] cbArray)
	{
		// Clearing first makes the array the whole new contents; a null array throws at the length
		// read after the old contents are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmRelationshipsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmRelationshipsCargo[])
		{
			RmRelationshipsCargo[] cbArray = (RmRelationshipsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmRelationshipsCargo[] getResults()
	{
		RmRelationshipsCargo[] cbArray = new RmRelationshipsCargo[this.size()];
		// The result of toArray is not used, so this depends on the presized array being filled in
		// place.
		this.toArray(cbArray);
		return cbArray;
	}

	public RmRelationshipsCargo getResults(int idx)
	{
		return (RmRelationshipsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmRelationshipsCargo[])
		{
			return (RmRelationshipsCargo[]) obj;
		}
		else if (obj instanceof RmRelationshipsCargo)
		{
			RmRelationshipsCargo[] cargos = { (RmRelationshipsCargo) obj };
			return cargos;
		}
		return null;
	}
}
