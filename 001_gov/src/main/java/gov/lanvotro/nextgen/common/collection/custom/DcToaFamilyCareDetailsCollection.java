/*
 * Stores DcToaFamilyCareDetailsCargo records in the element list of AbstractCollectionImpl.
 * getCargo and setCargo handle the current record, while setResults, setGenericResults and
 * getResults move the full list as typed arrays; the abstract-cargo methods just forward to the
 * typed pair.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaFamilyCareDetailsCargo rows of DC_TOA_FAMILY_CARE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaFamilyCareDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The key leaves out the Collection suffix used in the class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaFamilyCareDetails";
	}

	public DcToaFamilyCareDetailsCollection()
	{
		super();
	}

	public DcToaFamilyCareDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaFamilyCareDetails:";
	}

	/**
	 * Creates and stores a blank cargo when empty, so a new collection returns an editable record
	 * that is kept at position 0.
	 */
	public DcToaFamilyCareDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaFamilyCareDetailsCargo());
		}
		return (DcToaFamilyCareDetailsCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise overwrites only position 0 and keeps the size.
	 */
	public void setCargo(DcToaFamilyCareDetailsCargo newCargo)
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
		this.setCargo((DcToaFamilyCareDetailsCargo) cargo);
	}

	/**
	 * Clearing first makes the collection match the array exactly, so two calls in a row leave
	 * only the second array's elements.
	 */
	public void setResults(DcToaFamilyCareDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaFamilyCareDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaFamilyCareDetailsCargo[])
		{
			DcToaFamilyCareDetailsCargo[] cbArray = (DcToaFamilyCareDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaFamilyCareDetailsCargo[] getResults()
	{
		DcToaFamilyCareDetailsCargo[] cbArray = new DcToaFamilyCareDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaFamilyCareDetailsCargo getResults(int idx)
	{
		return (DcToaFamilyCareDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Arrays are returned as is, a single cargo is wrapped as one element, and other input or null
	 * yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaFamilyCareDetailsCargo[])
		{
			return (DcToaFamilyCareDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaFamilyCareDetailsCargo)
		{
			DcToaFamilyCareDetailsCargo[] cargos = { (DcToaFamilyCareDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
