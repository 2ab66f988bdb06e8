/*
 * Keeps DcRefugeeMedicalInfoCargo rows and lets index 0 act as the collection's single cargo. If
 * the list is empty, the first read of that cargo stores a blank DcRefugeeMedicalInfoCargo.
 * setResults replaces the rows and setGenericResults appends to them. getResults copies them into
 * a typed array, and getResults(idx) and getResultsSize read them by position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRefugeeMedicalInfoCargo rows of DC_REFUGEE_MEDICAL_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRefugeeMedicalInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRefugeeMedicalInfo";
	}

	public DcRefugeeMedicalInfoCollection()
	{
		super();
	}

	public DcRefugeeMedicalInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRefugeeMedicalInfo:";
	}

	/**
	 * When no rows exist, a default DcRefugeeMedicalInfoCargo is added before get(0), leaving size
	 * 1.
	 */
	public DcRefugeeMedicalInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcRefugeeMedicalInfoCargo());
		}
		return (DcRefugeeMedicalInfoCargo) this.get(0);
	}

	public void setCargo(DcRefugeeMedicalInfoCargo newCargo)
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
	 * Any AbstractCargo that is not a DcRefugeeMedicalInfoCargo fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcRefugeeMedicalInfoCargo) cargo);
	}

	/**
	 * Old rows are cleared first. 3 rows given {a, b} become exactly [a, b].
	 */
	public void setResults(DcRefugeeMedicalInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRefugeeMedicalInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the existing rows, so 3 plus 2 gives 5. Input of any other type, or null, is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcRefugeeMedicalInfoCargo[])
		{
			DcRefugeeMedicalInfoCargo[] cbArray = (DcRefugeeMedicalInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array holds exactly size() slots, so toArray fills it in place. An empty collection
	 * gives a length-0 array.
	 */
	public DcRefugeeMedicalInfoCargo[] getResults()
	{
		DcRefugeeMedicalInfoCargo[] cbArray = new DcRefugeeMedicalInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRefugeeMedicalInfoCargo getResults(int idx)
	{
		return (DcRefugeeMedicalInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read the rows. It returns an array unchanged, wraps one cargo into a length-1
	 * array, and gives null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRefugeeMedicalInfoCargo[])
		{
			return (DcRefugeeMedicalInfoCargo[]) obj;
		}
		else if (obj instanceof DcRefugeeMedicalInfoCargo)
		{
			DcRefugeeMedicalInfoCargo[] cargos = { (DcRefugeeMedicalInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
