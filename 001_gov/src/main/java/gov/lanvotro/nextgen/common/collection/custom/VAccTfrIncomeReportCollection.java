/*
 * Typed list of VAccTfrIncomeReportCargo built on the inherited size, add, get, set, clear and
 * toArray. Bulk loading and reading go through setResults, setGenericResults and getResults, while
 * getCargo, setCargo and their AbstractCargo variants treat position 0 as one current record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrIncomeReportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAccTfrIncomeReportCargo rows of V_ACC_TFR_INCOME_REPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAccTfrIncomeReportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAccTfrIncomeReport";
	}

	public VAccTfrIncomeReportCollection()
	{
		super();
	}

	public VAccTfrIncomeReportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAccTfrIncomeReport:";
	}

	public VAccTfrIncomeReportCargo getCargo()
	{
		// getCargo creates and stores a blank cargo when nothing is held, so callers never get an
		// empty result here but do change the count.
		if (this.size() == 0)
		{
			this.add(new VAccTfrIncomeReportCargo());
		}
		return (VAccTfrIncomeReportCargo) this.get(0);
	}

	public void setCargo(VAccTfrIncomeReportCargo newCargo)
	{
		// Replaces only position 0 when rows exist, so with four rows the other three stay and the
		// size remains 4.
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
		this.setCargo((VAccTfrIncomeReportCargo) cargo);
	}

	public void setResults(VAccTfrIncomeReportCargo[] cbArray)
	{
		// Old rows are dropped before copying, so passing a two-element array to a collection of
		// five leaves exactly two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAccTfrIncomeReportCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so calling it twice with the same three-element array gives six
		// rows; other types add nothing.
		if (obj instanceof VAccTfrIncomeReportCargo[])
		{
			VAccTfrIncomeReportCargo[] cbArray = (VAccTfrIncomeReportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAccTfrIncomeReportCargo[] getResults()
	{
		VAccTfrIncomeReportCargo[] cbArray = new VAccTfrIncomeReportCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAccTfrIncomeReportCargo getResults(int idx)
	{
		return (VAccTfrIncomeReportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAccTfrIncomeReportCargo[])
		{
			return (VAccTfrIncomeReportCargo[]) obj;
		}
		else if (obj instanceof VAccTfrIncomeReportCargo)
		{
			VAccTfrIncomeReportCargo[] cargos = { (VAccTfrIncomeReportCargo) obj };
			return cargos;
		}
		return null;
	}
}
