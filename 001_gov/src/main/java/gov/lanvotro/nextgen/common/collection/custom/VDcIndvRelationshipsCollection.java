/*
 * Keeps result rows as a list of VDcIndvRelationshipsCargo on top of AbstractCollectionImpl and
 * casts each stored element back to that type when it is read. Rows are loaded from an array or
 * appended through the untyped setGenericResults. They are read back as an array, by index, or as
 * the cargo at position 0, which shares storage with the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcIndvRelationshipsCargo rows of V_DC_INDV_RELATIONSHIPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcIndvRelationshipsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcIndvRelationships";
	}

	public VDcIndvRelationshipsCollection()
	{
		super();
	}

	public VDcIndvRelationshipsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcIndvRelationships:";
	}

	public VDcIndvRelationshipsCargo getCargo()
	{
		// An empty list first gets a default cargo, which makes the size 1, and later calls return
		// that same object.
		if (this.size() == 0)
		{
			this.add(new VDcIndvRelationshipsCargo());
		}
		return (VDcIndvRelationshipsCargo) this.get(0);
	}

	public void setCargo(VDcIndvRelationshipsCargo newCargo)
	{
		// Replaces only position 0; with three rows stored, the other two stay.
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
		this.setCargo((VDcIndvRelationshipsCargo) cargo);
	}

	public void setResults(VDcIndvRelationshipsCargo[] cbArray)
	{
		// Clears first, so loading 3 cargos into a list of 2 leaves exactly 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcIndvRelationshipsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so 3 cargos added to 2 stored rows give 5; other types, and
		// null, are ignored.
		if (obj instanceof VDcIndvRelationshipsCargo[])
		{
			VDcIndvRelationshipsCargo[] cbArray = (VDcIndvRelationshipsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcIndvRelationshipsCargo[] getResults()
	{
		VDcIndvRelationshipsCargo[] cbArray = new VDcIndvRelationshipsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcIndvRelationshipsCargo getResults(int idx)
	{
		return (VDcIndvRelationshipsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcIndvRelationshipsCargo[])
		{
			return (VDcIndvRelationshipsCargo[]) obj;
		}
		else if (obj instanceof VDcIndvRelationshipsCargo)
		{
			VDcIndvRelationshipsCargo[] cargos = { (VDcIndvRelationshipsCargo) obj };
			return cargos;
		}
		// Reached for null or any other type; an array input was returned above as is, not copied.
		return null;
	}
}
