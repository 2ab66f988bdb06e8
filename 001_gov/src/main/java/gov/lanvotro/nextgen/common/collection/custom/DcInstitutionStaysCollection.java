/*
 * Wraps the inherited list as a typed store of DcInstitutionStaysCargo objects, usable through one
 * lead cargo or as a whole result set. Results enter through setResults or setGenericResults and
 * leave through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcInstitutionStaysCargo rows of DC_INSTITUTION_STAYS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcInstitutionStaysCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcInstitutionStays";
	}

	public DcInstitutionStaysCollection()
	{
		super();
	}

	public DcInstitutionStaysCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcInstitutionStays:";
	}

	/**
	 * When nothing is held, an empty cargo is added first, so this call can grow the collection
	 * from 0 to 1.
	 */
	public DcInstitutionStaysCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcInstitutionStaysCargo());
		}
		return (DcInstitutionStaysCargo) this.get(0);
	}

	/**
	 * Replaces the first entry in place, or appends when there is none; other entries are kept.
	 */
	public void setCargo(DcInstitutionStaysCargo newCargo)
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
		// Throws ClassCastException for a cargo of another type.
		this.setCargo((DcInstitutionStaysCargo) cargo);
	}

	public void setResults(DcInstitutionStaysCargo[] cbArray)
	{
		// Clearing before copying makes the passed array the whole new content; an empty array
		// leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcInstitutionStaysCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces; an argument that is not this array type, null included, is
		// ignored.
		if (obj instanceof DcInstitutionStaysCargo[])
		{
			DcInstitutionStaysCargo[] cbArray = (DcInstitutionStaysCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcInstitutionStaysCargo[] getResults()
	{
		DcInstitutionStaysCargo[] cbArray = new DcInstitutionStaysCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcInstitutionStaysCargo getResults(int idx)
	{
		return (DcInstitutionStaysCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcInstitutionStaysCargo[])
		{
			return (DcInstitutionStaysCargo[]) obj;
		}
		else if (obj instanceof DcInstitutionStaysCargo)
		{
			DcInstitutionStaysCargo[] cargos = { (DcInstitutionStaysCargo) obj };
			return cargos;
		}
		return null;
	}
}
