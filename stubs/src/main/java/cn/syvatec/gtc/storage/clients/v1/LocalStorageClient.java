package cn.syvatec.gtc.storage.clients.v1;

import cn.syvatec.gtc.storage.domain.dto.StorageDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the storage service: the folders and files of each client and process are rows of
 * the table STUB_STORAGE (stubs/schema.sql).
 */
@Service
public class LocalStorageClient implements StorageClient {

    private final JdbcTemplate jdbcTemplate;

    public LocalStorageClient(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<StorageDto> listAllRootStorages(String clientId, String spaceCode, String owner, String name,
                                                Integer enabled, Integer type, String orderBy) {
        StringBuilder sql = new StringBuilder("SELECT ID, NAME, TYPE FROM STUB_STORAGE WHERE PARENT_ID IS NULL AND SPACE_CODE = ?");
        List<Object> args = new ArrayList<>();
        args.add(spaceCode);
        filter(sql, args, "CLIENT_ID", clientId);
        return list(sql, args, name, enabled, type);
    }

    @Override
    public List<StorageDto> listAllSubsetStorages(String parentId, String name, Integer enabled, Integer type, String orderBy) {
        StringBuilder sql = new StringBuilder("SELECT ID, NAME, TYPE FROM STUB_STORAGE WHERE PARENT_ID = ?");
        List<Object> args = new ArrayList<>();
        args.add(parentId);
        return list(sql, args, name, enabled, type);
    }

    private List<StorageDto> list(StringBuilder sql, List<Object> args, String name, Integer enabled, Integer type) {
        filter(sql, args, "NAME", name);
        filter(sql, args, "ENABLED", enabled);
        filter(sql, args, "TYPE", type);
        sql.append(" ORDER BY NAME");
        return jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(StorageDto.class), args.toArray());
    }

    private static void filter(StringBuilder sql, List<Object> args, String column, Object value) {
        if (value != null) {
            sql.append(" AND ").append(column).append(" = ?");
            args.add(value);
        }
    }
}
