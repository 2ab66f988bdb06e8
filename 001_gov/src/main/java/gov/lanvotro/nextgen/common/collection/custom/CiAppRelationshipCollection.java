/*
 * Maps a list of CiAppRelationshipCargo onto two access styles: a single record fixed at position
 * 0 and a typed array for full result sets. getAbstractCargo and setAbstractCargo route the
 * base-cargo form through the same position-0 logic, and the Object-based methods act only after
 * an instanceof check.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppRelationshipCargo rows of CI_APP_RELATIONSHIP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppRelationshipCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppRelationship";
	}

	public CiAppRelationshipCollection()
	{
		super();
	}

	public CiAppRelationshipCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppRelationship:";
	}

	/**
	 * Stores a default cargo when the list is empty, so a second call finds that stored cargo
	 * rather than creating another.
	 */
	public CiAppRelationshipCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiAppRelationshipCargo());
		}
		return (CiAppRelationshipCargo) this.get(0);
	}

	public void setCargo(CiAppRelationshipCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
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
		this.setCargo((CiAppRelationshipCargo) cargo);
	}

	/**
	 * clear runs first, then each element is added in array order, so an array of 2 leaves size 2
	 * whatever was held before.
	 */
	public void setResults(CiAppRelationshipCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Uses set alone, neither clearing nor appending, unlike the array overload above.
	 */
	public void setResults(int idx, CiAppRelationshipCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiAppRelationshipCargo[])
		{
			CiAppRelationshipCargo[] cbArray = (CiAppRelationshipCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppRelationshipCargo[] getResults()
	{
		CiAppRelationshipCargo[] cbArray = new CiAppRelationshipCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppRelationshipCargo getResults(int idx)
	{
		return (CiAppRelationshipCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pure conversion with no effect on the list: arrays pass through by reference, one cargo is
	 * wrapped, and null or any other type returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppRelationshipCargo[])
		{
			return (CiAppRelationshipCargo[]) obj;
		}
		else if (obj instanceof CiAppRelationshipCargo)
		{
			CiAppRelationshipCargo[] cargos = { (CiAppRelationshipCargo) obj };
			return cargos;
		}
		return null;
	}
}
