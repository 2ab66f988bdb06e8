/*
 * Wraps the inherited list of DcConditionalAssistCargo objects so that code can treat it as one
 * current record or as a full set of rows. Single-record access goes through index 0, creating an
 * empty cargo when nothing is there yet. Bulk methods clear and refill the list, append to it, or
 * copy it out as a typed array. The abstract-cargo methods pass through to the single-record
 * methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcConditionalAssistCargo rows of DC_CONDITIONAL_ASSIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcConditionalAssistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssist";
	}

	public DcConditionalAssistCollection()
	{
		super();
	}

	public DcConditionalAssistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcConditionalAssist:";
	}

	public DcConditionalAssistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcConditionalAssistCargo());
		}
		return (DcConditionalAssistCargo) this.get(0);
	}

	public void setCargo(DcConditionalAssistCargo newCargo)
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
	 * The cast throws ClassCastException when a cargo of another type is passed, before the list
	 * is touched; a null argument passes the cast and is stored at index 0 by setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcConditionalAssistCargo) cargo);
	}

	public void setResults(DcConditionalAssistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcConditionalAssistCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing, so two existing rows plus a three-element
	 * array give five rows. Input that is not a DcConditionalAssistCargo array, null included, is
	 * ignored and leaves the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcConditionalAssistCargo[])
		{
			DcConditionalAssistCargo[] cbArray = (DcConditionalAssistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcConditionalAssistCargo[] getResults()
	{
		DcConditionalAssistCargo[] cbArray = new DcConditionalAssistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcConditionalAssistCargo getResults(int idx)
	{
		return (DcConditionalAssistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcConditionalAssistCargo[])
		{
			return (DcConditionalAssistCargo[]) obj;
		}
		else if (obj instanceof DcConditionalAssistCargo)
		{
			DcConditionalAssistCargo[] cargos = { (DcConditionalAssistCargo) obj };
			return cargos;
		}
		return null;
	}
}
