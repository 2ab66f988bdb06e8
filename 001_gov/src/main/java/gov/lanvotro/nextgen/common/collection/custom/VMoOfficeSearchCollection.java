/*
 * Holds VMoOfficeSearchCargo rows in the inherited list, and element 0 is both the first row and
 * the current cargo. The getCargo and setCargo pair, and the AbstractCargo pair that delegates to
 * it, work only on that slot. The setResults, setGenericResults and getResults methods move whole
 * arrays in and out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoOfficeSearchCargo rows of V_MO_OFFICE_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoOfficeSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoOfficeSearch";
	}

	public VMoOfficeSearchCollection()
	{
		super();
	}

	public VMoOfficeSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoOfficeSearch:";
	}

	/**
	 * On an empty collection this adds a new blank cargo first, so a plain read can raise the size
	 * to 1.
	 */
	public VMoOfficeSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoOfficeSearchCargo());
		}
		return (VMoOfficeSearchCargo) this.get(0);
	}

	public void setCargo(VMoOfficeSearchCargo newCargo)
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

	/**
	 * The cast raises ClassCastException for any other cargo type; a matching cargo goes to
	 * element 0 through setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VMoOfficeSearchCargo) cargo);
	}

	public void setResults(VMoOfficeSearchCargo[] cbArray)
	{
		// Makes the array a full replacement for the contents. A null argument throws once the
		// list is already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the row at idx through the inherited set, with none of setCargo's empty-list
	 * handling.
	 */
	public void setResults(int idx, VMoOfficeSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing rows are kept and the array's rows are added after them. Null or a mismatched
		// type does nothing.
		if (obj instanceof VMoOfficeSearchCargo[])
		{
			VMoOfficeSearchCargo[] cbArray = (VMoOfficeSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoOfficeSearchCargo[] getResults()
	{
		VMoOfficeSearchCargo[] cbArray = new VMoOfficeSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoOfficeSearchCargo getResults(int idx)
	{
		return (VMoOfficeSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back unchanged, a single cargo comes back as a 1-element array, and all else
	 * comes back null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoOfficeSearchCargo[])
		{
			return (VMoOfficeSearchCargo[]) obj;
		}
		else if (obj instanceof VMoOfficeSearchCargo)
		{
			VMoOfficeSearchCargo[] cargos = { (VMoOfficeSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}
