/*
 * Adapts the inherited storage of AbstractCollectionImpl to DcRelationshipsCargo, turning its
 * untyped entries into typed single cargos and typed arrays. Bulk loading and reading go through
 * whole arrays, while getCargo and setCargo reach only the first slot. Calling getCargo on an
 * empty collection inserts a blank cargo, so a read can change the size. getRemoteCargos only
 * reshapes its argument and leaves the collection alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRelationshipsCargo rows of DC_RELATIONSHIPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRelationshipsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRelationships";
	}

	public DcRelationshipsCollection()
	{
		super();
	}

	public DcRelationshipsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRelationships:";
	}

	public DcRelationshipsCargo getCargo()
	{
		// An empty collection gets a new blank cargo appended first, so the size goes from 0 to 1
		// and repeated calls hand back the cargo at that same slot.
		if (this.size() == 0)
		{
			this.add(new DcRelationshipsCargo());
		}
		return (DcRelationshipsCargo) this.get(0);
	}

	public void setCargo(DcRelationshipsCargo newCargo)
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
		this.setCargo((DcRelationshipsCargo) cargo);
	}

	public void setResults(DcRelationshipsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 4 held rows and a 2-element array leave
		// exactly those 2 rows, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRelationshipsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcRelationshipsCargo[])
		{
			DcRelationshipsCargo[] cbArray = (DcRelationshipsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRelationshipsCargo[] getResults()
	{
		// The array is sized to the current count, so 3 held rows give a length-3 array and an
		// empty collection a length-0 one.
		DcRelationshipsCargo[] cbArray = new DcRelationshipsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRelationshipsCargo getResults(int idx)
	{
		return (DcRelationshipsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRelationshipsCargo[])
		{
			return (DcRelationshipsCargo[]) obj;
		}
		else if (obj instanceof DcRelationshipsCargo)
		{
			DcRelationshipsCargo[] cargos = { (DcRelationshipsCargo) obj };
			return cargos;
		}
		return null;
	}
}
