package cn.syvatec.gtc.storage.clients.v1;

import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the storage service: the folders and files of each client and process are rows of
 * the table STUB_STORAGE (stubs/schema.sql), the bytes of each file a file named by its id in the
 * folder stubs.storage.dir. A process's space is first laid out with the material folders of its
 * definition (STUB_STORAGE_MATERIAL), the tree that tool-app's material init builds on the real
 * platform: the stand-in server cannot reach this program's table.
 */
@Service
public class LocalStorageClient implements StorageClient {

    private static final int FOLDER = 0;

    private static final int FILE = 1;

    private final JdbcTemplate jdbcTemplate;

    private final Path dir;

    public LocalStorageClient(JdbcTemplate jdbcTemplate, @Value("${stubs.storage.dir}") String dir) {
        this.jdbcTemplate = jdbcTemplate;
        this.dir = Paths.get(dir);
    }

    @Override
    public List<StorageDto> listAllRootStorages(String clientId, String spaceCode, String owner, String name,
                                                Integer enabled, Integer type, String orderBy) {
        layOut(clientId, spaceCode);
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

    @Override
    public StorageDto multipartUpload(MultipartDto multipartDto) {
        String name = multipartDto.getOriginalFilename() != null ? multipartDto.getOriginalFilename() : multipartDto.getName();
        StorageDto file = insert(multipartDto.getClientId(), multipartDto.getSpaceCode(), multipartDto.getNodeId(), name, FILE);
        try {
            Files.createDirectories(dir);
            Files.write(dir.resolve(file.getId()), multipartDto.getData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    @Override
    public StorageDto createFolder(String clientId, String spaceCode, String parentId, String name) {
        return insert(clientId, spaceCode, parentId, name, FOLDER);
    }

    @Override
    public byte[] download(String id) {
        try {
            return Files.readAllBytes(dir.resolve(UUID.fromString(id).toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A new entry in the folder parentId (its client and space), or at the root of the space.
     */
    private StorageDto insert(String clientId, String spaceCode, String parentId, String name, int type) {
        if (parentId != null) {
            Map<String, Object> parent = jdbcTemplate.queryForMap("SELECT CLIENT_ID, SPACE_CODE FROM STUB_STORAGE WHERE ID = ?", parentId);
            clientId = (String) parent.get("CLIENT_ID");
            spaceCode = (String) parent.get("SPACE_CODE");
        } else {
            layOut(clientId, spaceCode);
        }
        StorageDto dto = new StorageDto();
        dto.setId(UUID.randomUUID().toString());
        dto.setName(name);
        dto.setType(type);
        jdbcTemplate.update("INSERT INTO STUB_STORAGE (ID, CLIENT_ID, SPACE_CODE, PARENT_ID, NAME, TYPE) VALUES (?,?,?,?,?,?)",
                dto.getId(), clientId, spaceCode, parentId, name, type);
        return dto;
    }

    /**
     * An empty space of a process instance gets the material folders of its definition, under the
     * given client or else the instance's category.
     */
    private void layOut(String clientId, String spaceCode) {
        Integer used = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM STUB_STORAGE WHERE SPACE_CODE = ?", Integer.class, spaceCode);
        if (used == 0) {
            jdbcTemplate.update("INSERT INTO STUB_STORAGE (ID, CLIENT_ID, SPACE_CODE, NAME, TYPE)"
                    + " SELECT RANDOM_UUID(), COALESCE(?, p.CATEGORY), p.ID, m.NAME, 0 FROM WF_PROC_INST p"
                    + " JOIN WF_PROC_DEF d ON d.ID = p.PROC_DEF_ID JOIN STUB_STORAGE_MATERIAL m ON m.PROC_DEF_KEY = d.PROC_DEF_KEY"
                    + " WHERE p.ID = ?", blankToNull(clientId), spaceCode);
        }
    }

    private static Object blankToNull(Object value) {
        return "".equals(value) ? null : value;
    }

    private static void filter(StringBuilder sql, List<Object> args, String column, Object value) {
        value = blankToNull(value);
        if (value != null) {
            sql.append(" AND ").append(column).append(" = ?");
            args.add(value);
        }
    }
}
