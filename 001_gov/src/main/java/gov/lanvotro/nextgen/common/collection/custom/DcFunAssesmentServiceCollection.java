/*
 * Gives typed access to DcFunAssesmentServiceCargo objects held by the inherited collection: one
 * cargo at position 0, the whole contents as an array, or a single entry by index. getCargo fills
 * an empty collection with a blank cargo before reading. setResults replaces the contents, whereas
 * setGenericResults only appends, and only when handed the matching array type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFunAssesmentServiceCargo rows of DC_FUN_ASSESMENT_SERVICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFunAssesmentServiceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentService";
	}

	public DcFunAssesmentServiceCollection()
	{
		super();
	}

	public DcFunAssesmentServiceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFunAssesmentService:";
	}

	public DcFunAssesmentServiceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFunAssesmentServiceCargo());
		}
		return (DcFunAssesmentServiceCargo) this.get(0);
	}

	/**
	 * Both branches touch only position 0, appending when the collection is empty and otherwise
	 * replacing the current first entry.
	 */
	public void setCargo(DcFunAssesmentServiceCargo newCargo)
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
		this.setCargo((DcFunAssesmentServiceCargo) cargo);
	}

	public void setResults(DcFunAssesmentServiceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcFunAssesmentServiceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Accepts Object and checks the runtime type, so a single cargo or a wrong array type is
	 * ignored rather than added. Existing entries remain.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcFunAssesmentServiceCargo[])
		{
			DcFunAssesmentServiceCargo[] cbArray = (DcFunAssesmentServiceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcFunAssesmentServiceCargo[] getResults()
	{
		// The array is sized to size() so toArray writes into it; an empty collection gives a
		// zero-length array.
		DcFunAssesmentServiceCargo[] cbArray = new DcFunAssesmentServiceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFunAssesmentServiceCargo getResults(int idx)
	{
		return (DcFunAssesmentServiceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is passed back as the same object and one cargo becomes a one-element array. Any
	 * other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFunAssesmentServiceCargo[])
		{
			return (DcFunAssesmentServiceCargo[]) obj;
		}
		else if (obj instanceof DcFunAssesmentServiceCargo)
		{
			DcFunAssesmentServiceCargo[] cargos = { (DcFunAssesmentServiceCargo) obj };
			return cargos;
		}
		return null;
	}
}
