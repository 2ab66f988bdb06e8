/*
 * Stores VShGrpCaseappsDetailsCargo rows in the list inherited from AbstractCollectionImpl, with
 * typed accessors that cast each element. setResults clears before loading an array, while
 * setGenericResults only appends. setCargo and setAbstractCargo act on the first row alone.
 * getResults returns the rows as a typed array or by index, and getRemoteCargos turns a cargo or
 * an array of them into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShGrpCaseappsDetailsCargo rows of V_SH_GRP_CASEAPPS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShGrpCaseappsDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The package name plus the row type, with the Collection suffix dropped.
		return "gov.lanvotro.nextgen.common.collection.custom.VShGrpCaseappsDetails";
	}

	public VShGrpCaseappsDetailsCollection()
	{
		super();
	}

	public VShGrpCaseappsDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShGrpCaseappsDetails:";
	}

	public VShGrpCaseappsDetailsCargo getCargo()
	{
		// An empty list gets a blank cargo first, so the size becomes 1 after this read.
		if (this.size() == 0)
		{
			this.add(new VShGrpCaseappsDetailsCargo());
		}
		return (VShGrpCaseappsDetailsCargo) this.get(0);
	}

	public void setCargo(VShGrpCaseappsDetailsCargo newCargo)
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
		// Calls getCargo, so it also creates a blank cargo when there are no rows.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A cargo of another type fails this cast with ClassCastException.
		this.setCargo((VShGrpCaseappsDetailsCargo) cargo);
	}

	public void setResults(VShGrpCaseappsDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShGrpCaseappsDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so earlier rows stay in front; other objects are ignored.
		if (obj instanceof VShGrpCaseappsDetailsCargo[])
		{
			VShGrpCaseappsDetailsCargo[] cbArray = (VShGrpCaseappsDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShGrpCaseappsDetailsCargo[] getResults()
	{
		VShGrpCaseappsDetailsCargo[] cbArray = new VShGrpCaseappsDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VShGrpCaseappsDetailsCargo getResults(int idx)
	{
		return (VShGrpCaseappsDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShGrpCaseappsDetailsCargo[])
		{
			// The same array object comes back, not a copy.
			return (VShGrpCaseappsDetailsCargo[]) obj;
		}
		else if (obj instanceof VShGrpCaseappsDetailsCargo)
		{
			VShGrpCaseappsDetailsCargo[] cargos = { (VShGrpCaseappsDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
