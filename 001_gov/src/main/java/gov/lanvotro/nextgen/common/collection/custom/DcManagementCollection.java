/*
 * Keeps a list of DcManagementCargo objects in which position 0 doubles as the one current cargo.
 * getCargo, setCargo and the AbstractCargo variants work on that slot, while the setResults and
 * getResults overloads move the whole list in and out as arrays. getRemoteCargos reshapes its
 * argument without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcManagementCargo rows of DC_MANAGEMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcManagementCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcManagement";
	}

	public DcManagementCollection()
	{
		super();
	}

	public DcManagementCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcManagement:";
	}

	public DcManagementCargo getCargo()
	{
		// Reading an empty collection appends a new DcManagementCargo, so even a get changes size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcManagementCargo());
		}
		return (DcManagementCargo) this.get(0);
	}

	public void setCargo(DcManagementCargo newCargo)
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
		this.setCargo((DcManagementCargo) cargo);
	}

	public void setResults(DcManagementCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 2 leaves exactly 2 elements,
		// and an empty array leaves none.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcManagementCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null argument or one of another type fails this check, and nothing is added.
		if (obj instanceof DcManagementCargo[])
		{
			DcManagementCargo[] cbArray = (DcManagementCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcManagementCargo[] getResults()
	{
		DcManagementCargo[] cbArray = new DcManagementCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcManagementCargo getResults(int idx)
	{
		return (DcManagementCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcManagementCargo[])
		{
			return (DcManagementCargo[]) obj;
		}
		else if (obj instanceof DcManagementCargo)
		{
			DcManagementCargo[] cargos = { (DcManagementCargo) obj };
			return cargos;
		}
		// Neither a cargo nor a cargo array, null included, gives null.
		return null;
	}
}
